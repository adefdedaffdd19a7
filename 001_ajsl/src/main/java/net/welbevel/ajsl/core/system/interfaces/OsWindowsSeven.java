/*
 * Empty marker under OsWindows; OsTypeList.SEVEN returns this class from getOsInterface.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface OsWindowsSeven extends OsWindows {
    // empty
}
