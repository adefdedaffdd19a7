/*
 * Contract for entities with a boolean active flag, plus a KEY string constant.
 */
package net.welbevel.ajsl.persistence.entity;

public interface Activable {

	public static final String KEY = "active";

	public boolean isActive();

	public void setActive(boolean active);
}
