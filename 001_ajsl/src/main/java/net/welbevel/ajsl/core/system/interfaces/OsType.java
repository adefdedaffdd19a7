/*
 * Contract for enums that describe an operating system by a display name and a marker interface.
 */
package net.welbevel.ajsl.core.system.interfaces;

import net.welbevel.ajsl.core.lang.EnumInterface;

public interface OsType<E extends Enum<E>> extends EnumInterface<E> {

    String getOsName();

    Class<? extends Os> getOsInterface();
}
