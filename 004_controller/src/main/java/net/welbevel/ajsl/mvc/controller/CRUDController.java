/*
 * Declares seven void operations that take no arguments and whose signatures never use the type
 * parameter.
 */
package net.welbevel.ajsl.mvc.controller;

public interface CRUDController<TYPE> {
	
	public void getCreate();

	public void create();

	public void createList();

	public void get();

	public void getList();

	public void delete();

	public void validate();

}
