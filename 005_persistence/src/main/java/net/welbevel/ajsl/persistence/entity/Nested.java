/*
 * Contract for entities holding one parent reference of type ENTITY, plus a KEY constant.
 */
package net.welbevel.ajsl.persistence.entity;

public interface Nested<ENTITY> {

	public static final String KEY = "parent";

	public ENTITY getParent();

	public void setParent(ENTITY parent);
}
