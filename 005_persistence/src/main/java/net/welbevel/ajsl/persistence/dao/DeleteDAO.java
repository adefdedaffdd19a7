/*
 * Declares deletion of id-keyed entities by one key, several keys, several entities, or all at
 * once.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;

import net.welbevel.ajsl.persistence.entity.IdEntity;

/* @see IdEntity */
public interface DeleteDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable> {

	void delete(KEY id);

	void delete(KEY... ids);

	void delete(ENTITY... entities);

	void deleteAll();

}
