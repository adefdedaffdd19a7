/*
 * Adds setters for the modification date and modifying user to the creation stamps; like the
 * parent interface, it declares no getters.
 */
package net.welbevel.ajsl.persistence.entity;

import java.util.Date;

public interface CreationModifEntity<USER_ENTITY> extends CreationEntity<USER_ENTITY> {

	public void setModifDate(Date modifDate);

	public void setModifUser(USER_ENTITY modifUser);
}
