/*
 * Declares an empty interface with no methods, implemented by OrderAsc and OrderDesc.
 */
package net.welbevel.ajsl.persistence.OLD.order;

public interface Order {
}
