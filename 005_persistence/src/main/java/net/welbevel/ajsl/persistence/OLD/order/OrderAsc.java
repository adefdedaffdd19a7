/*
 * Declares an empty class that implements Order without adding any members.
 */
package net.welbevel.ajsl.persistence.OLD.order;

public class OrderAsc implements Order {
}
