/*
 * Example entity with a generated id, a title and an active flag; Activable lets the DAO filter
 * books by that flag.
 */
package net.welbevel.ajsl.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import net.welbevel.ajsl.persistence.entity.Activable;
import net.welbevel.ajsl.persistence.entity.IdEntity;

@Entity
public class Book implements IdEntity<Long>, Activable {

	@Id
	@GeneratedValue
	private Long id;

	private String title;

	private boolean active;

	public Book() {
	}

	public Book(String title, boolean active) {
		this.title = title;
		this.active = active;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public String toString() {
		// Prints, for example, Book#<id> 'Draft' for an inactive book; the " active" suffix
		// appears only when the flag is true.
		return "Book#" + id + " '" + title + "'" + (active ? " active" : "");
	}
}
