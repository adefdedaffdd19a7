package net.welbevel.ajsl.persistence.dao;

import java.io.Serializable;

import net.welbevel.ajsl.persistence.entity.IdEntity;

/* @see IdEntity */
public interface CrudDAO<ENTITY extends IdEntity<KEY>, KEY extends Serializable>
		extends CreateDAO<ENTITY, KEY>, ReadDAO<ENTITY, KEY>, UpdateDAO<ENTITY, KEY>,
		DeleteDAO<ENTITY, KEY> {

}
