/*
 * Empty marker under OsWindows; OsTypeList.VISTA returns this class from getOsInterface.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface OsWindowsVista extends OsWindows {
    // empty
}
