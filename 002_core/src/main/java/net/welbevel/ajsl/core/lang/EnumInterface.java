/*
 * Matches Enum's own public getDeclaringClass, so an enum implementing this needs no extra code.
 */
package net.welbevel.ajsl.core.lang;

public interface EnumInterface<E extends Enum<E>> {

    Class<E> getDeclaringClass();
}
