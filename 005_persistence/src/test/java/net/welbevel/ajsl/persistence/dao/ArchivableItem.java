/*
 * Test entity with a caller-assigned String id and an archived flag, used to check that the DAO
 * marks Archivable rows archived instead of removing them.
 */
package net.welbevel.ajsl.persistence.dao;

import javax.persistence.Entity;
import javax.persistence.Id;

import net.welbevel.ajsl.persistence.entity.Archivable;
import net.welbevel.ajsl.persistence.entity.IdEntity;

@Entity
public class ArchivableItem implements IdEntity<String>, Archivable {

	/**
	 * No generated value, so the id must be set before saving, as the one-argument constructor
	 * does.
	 */
	@Id
	private String id;

	private boolean archived;

	public ArchivableItem() {
	}

	public ArchivableItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}
}
