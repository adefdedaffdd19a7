/*
 * Declares lookups of id-keyed entities by one key, by an array or collection of keys optionally
 * narrowed by flag interfaces, or all at once, plus refresh.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityNotFoundException;

import net.welbevel.ajsl.persistence.entity.IdEntity;

/* @see IdEntity */
public interface ReadDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable> {

	ENTITY find(KEY id) throws EntityNotFoundException;

	List<ENTITY> find(KEY[] ids);

	List<ENTITY> find(Collection<KEY> ids);

	List<ENTITY> find(Collection<KEY> ids, Class<?>... flags);

	List<ENTITY> findAll();

	void refresh(ENTITY entity);
}
