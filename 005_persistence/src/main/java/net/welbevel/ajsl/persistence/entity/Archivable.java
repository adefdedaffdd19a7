/*
 * Contract for entities with a boolean archived flag, plus a KEY string constant.
 */
package net.welbevel.ajsl.persistence.entity;

public interface Archivable {

	public static final String KEY = "archive";

	public void setArchived(boolean archived);

	public boolean isArchived();

}
