/*
 * Contract for an ordering position held as a boxed Integer, so it may be null.
 */
package net.welbevel.ajsl.persistence.entity;

public interface OrderedEntity {

    public Integer getOrdering();

    public void setOrdering(Integer ordering);

}
