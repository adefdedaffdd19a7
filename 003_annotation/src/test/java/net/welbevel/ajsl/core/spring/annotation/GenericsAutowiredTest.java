/*
 * Checks that the annotation can sit on a constructor, a field and a method and is found on each
 * by reflection.
 */
package net.welbevel.ajsl.core.spring.annotation;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GenericsAutowiredTest {

    static class Target {
        @GenericsAutowired
        Target() {
        }

        @GenericsAutowired
        Object field;

        @GenericsAutowired
        void method() {
        }
    }

    @Test
    public void foundByReflectionOnConstructorsFieldsAndMethods() throws Exception {
        // isAnnotationPresent only sees annotations kept at runtime, so these checks fail unless
        // GenericsAutowired has RUNTIME retention.
        assertTrue(Target.class.getDeclaredConstructor().isAnnotationPresent(GenericsAutowired.class));
        assertTrue(Target.class.getDeclaredField("field").isAnnotationPresent(GenericsAutowired.class));
        assertTrue(Target.class.getDeclaredMethod("method").isAnnotationPresent(GenericsAutowired.class));
    }
}
