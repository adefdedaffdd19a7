/*
 * Declares a marker annotation with no members, readable by reflection at runtime.
 */
package net.welbevel.ajsl.core.spring.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only constructors, fields and methods accept it; the compiler rejects it on classes or
 * parameters.
 */
@Target( { ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface GenericsAutowired {

}
