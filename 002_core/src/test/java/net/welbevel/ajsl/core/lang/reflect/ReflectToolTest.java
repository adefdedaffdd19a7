/*
 * Checks that type arguments of the generic superclass are read by index, also from a subclass
 * that passes none.
 */
package net.welbevel.ajsl.core.lang.reflect;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class ReflectToolTest {

    static class NameMap extends HashMap<String, Long> {
    }

    static class SubNameMap extends NameMap {
    }

    @Test
    public void typeArgumentsOfTheGenericSuperclassAlsoFromASubclass() {
        assertEquals(String.class, ReflectTool.getClassDeclaredInSuperClassGeneric(new NameMap(), 0));
        assertEquals(Long.class, ReflectTool.getClassDeclaredInSuperClassGeneric(new NameMap(), 1));
        // SubNameMap's superclass NameMap is not parameterized, so the lookup climbs to NameMap,
        // whose superclass HashMap<String, Long> gives Long at index 1.
        assertEquals(Long.class, ReflectTool.getClassDeclaredInSuperClassGeneric(new SubNameMap(), 1));
    }
}
