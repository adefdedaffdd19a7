/*
 * Declares an abstract class with no members, so subclasses inherit nothing from it.
 */
package net.welbevel.ajsl.persistence.dao;

public abstract class NestedSetDAOImpl {
}
