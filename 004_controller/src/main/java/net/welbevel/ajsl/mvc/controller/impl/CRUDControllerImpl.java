/*
 * Declares an empty class with no fields, no methods and no declared supertype or interfaces.
 */
package net.welbevel.ajsl.mvc.controller.impl;

public class CRUDControllerImpl {
}
