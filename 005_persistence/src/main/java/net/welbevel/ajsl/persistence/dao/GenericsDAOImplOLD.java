/*
 * Declares an empty class with no fields or methods.
 */
package net.welbevel.ajsl.persistence.dao;

public class GenericsDAOImplOLD {
}
