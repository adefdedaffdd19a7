/*
 * Setter-only contract for stamping an entity with its creation date and creating user.
 */
package net.welbevel.ajsl.persistence.entity;

import java.util.Date;

public interface CreationEntity<USER_ENTITY> {

	public void setCreationDate(Date creationDate);

	public void setCreationUser(USER_ENTITY creationUser);
}
