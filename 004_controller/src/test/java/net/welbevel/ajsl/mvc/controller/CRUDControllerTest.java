/*
 * Checks that an anonymous implementation can supply every method of CRUDController and that each
 * call reaches its own body, recorded in order in a shared buffer.
 */
package net.welbevel.ajsl.mvc.controller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CRUDControllerTest {

	@Test
	public void aCallersImplementationAnswersEveryMethodOfTheContract() {
		// Shared with the anonymous class, which appends the name of each method as it is called.
		final StringBuilder calls = new StringBuilder();
		CRUDController<String> controller = new CRUDController<String>() {
			public void getCreate() { calls.append("getCreate "); }
			public void create() { calls.append("create "); }
			public void createList() { calls.append("createList "); }
			public void get() { calls.append("get "); }
			public void getList() { calls.append("getList "); }
			public void delete() { calls.append("delete "); }
			// No trailing space here, so the expected string ends exactly with validate.
			public void validate() { calls.append("validate"); }
		};
		controller.getCreate();
		controller.create();
		controller.createList();
		controller.get();
		controller.getList();
		controller.delete();
		controller.validate();
		assertEquals("getCreate create createList get getList delete validate", calls.toString());
	}
}
