package net.welbevel.ajsl.persistence.dao;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import net.welbevel.ajsl.persistence.entity.Archivable;
import net.welbevel.ajsl.persistence.entity.IdEntity;

@Entity
public class ArchivableItem implements IdEntity<Long>, Archivable {

	@Id
	@GeneratedValue
	private Long id;

	private boolean archived;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}
}
