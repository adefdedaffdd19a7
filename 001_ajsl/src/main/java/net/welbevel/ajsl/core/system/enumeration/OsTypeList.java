/*
 * Lists the supported Windows releases. Each constant pairs a marker interface with a display
 * name, a short name and a numeric version. getOsInterface and getOsName fulfil the OsType
 * contract, and the short-name and version getters are extra accessors specific to this enum.
 */
package net.welbevel.ajsl.core.system.enumeration;

import net.welbevel.ajsl.core.system.interfaces.Os;
import net.welbevel.ajsl.core.system.interfaces.OsType;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsSeven;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsVista;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsXp;

public enum OsTypeList implements OsType<OsTypeList> {

    XP(OsWindowsXp.class, "Windows XP", "xp", 5),
    VISTA(OsWindowsVista.class, "Windows Vista", "vista", 6),
    SEVEN(OsWindowsSeven.class, "Windows 7", "seven", 6.1),
    ;

    private final Class<? extends Os> osInterface;
    private final String osName;
    private final String shortname;
    /**
     * Stored as a double so that fractional values such as SEVEN's 6.1 fit; VISTA's 6 and SEVEN's
     * 6.1 differ only after the decimal point.
     */
    private final double version;

    /**
     * Each constant supplies its arguments in this order: marker interface, display name, short
     * name, version.
     */
    private OsTypeList(Class<? extends Os> osInterface, String osName, String shortName, double version) {
        this.osInterface = osInterface;
        this.osName = osName;
        this.version = version;
        this.shortname = shortName;
    }

    @Override
    public Class<? extends Os> getOsInterface() {
        return osInterface;
    }

    @Override
    public String getOsName() {
        return osName;
    }

    public String getShortname() {
        return shortname;
    }

    public double getVersion() {
        return version;
    }

}
