/*
 * Empty marker under OsWindows; OsTypeList.XP returns this class from getOsInterface.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface OsWindowsXp extends OsWindows {
    // empty
}
