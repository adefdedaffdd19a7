/*
 * Test entity with a generated Long id, a name the tests compare by, and an active flag that is
 * read when the DAO filters by Activable.
 */
package net.welbevel.ajsl.persistence.dao;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import net.welbevel.ajsl.persistence.entity.Activable;
import net.welbevel.ajsl.persistence.entity.IdEntity;

@Entity
public class Item implements IdEntity<Long>, Activable {

	/**
	 * Null until first saved; the tests expect save to set it on the instance that was passed in.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private String name;

	private boolean active;

	public Item() {
	}

	public Item(String name, boolean active) {
		this.name = name;
		this.active = active;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
