/*
 * Declares the single operation that stores a new id-keyed entity.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;

import net.welbevel.ajsl.persistence.entity.IdEntity;

/* @see IdEntity */
public interface CreateDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable> {

	void persist(ENTITY entity);

}
