/*
 * Declares merge and save of id-keyed entities, singly or in bulk; GenericDAOImpl's save persists
 * when the id is null and merges otherwise.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;
import java.util.Collection;

import net.welbevel.ajsl.persistence.entity.IdEntity;

/* @see IdEntity */
public interface UpdateDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable> {

	ENTITY merge(ENTITY object);

	ENTITY save(ENTITY object);

	void save(ENTITY... objects);

	void save(Collection<ENTITY> objects);
}
