package net.welbevel.ajsl.core.lang.reflect;

import java.lang.reflect.ParameterizedType;

public class ReflectTool {

    /**
     * Returns the class given as type argument number index to the generic superclass of the
     * object's class, looking further up past classes that pass no type arguments.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getClassDeclaredInSuperClassGeneric(Object object, int index) {
        Class<?> clazz = object.getClass();
        while (!(clazz.getGenericSuperclass() instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
        }
        return (Class<T>) ((ParameterizedType) clazz.getGenericSuperclass())
                .getActualTypeArguments()[index];
    }
}
