/*
 * Contract for entities with a boolean default flag, plus a KEY string constant.
 */
package net.welbevel.ajsl.persistence.entity;

public interface Defaultable {

    public static final String KEY = "default";

    public boolean isDefault();

    public void setDefault(boolean isdefault);
}
