/*
 * Serializable entity contract with a getter and setter for an identifier; here KEY is a type
 * parameter bound to Serializable, and the ID constant holds the property name.
 */
package net.welbevel.ajsl.persistence.entity;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public interface IdEntity<KEY extends Serializable> extends Serializable {

    public static final String ID = "id";

    public KEY getId();

    public void setId(KEY id);

}
