/*
 * Gathers all CRUD operations for an id-keyed entity and redeclares refresh from ReadDAO.
 */
package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;

import net.welbevel.ajsl.persistence.entity.IdEntity;

public interface AbstractDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable>
		extends CrudDAO<ENTITY, KEY> {

	@Override
	void refresh(ENTITY entity);

}
