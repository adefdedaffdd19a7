/*
 * Checks that each listed Windows version reports the interface, display name, short name and
 * version it was built with. A shared helper asserts all four values for one constant. The test
 * then compares Vista with Seven and reads the declaring class through the OsType interface.
 */
package net.welbevel.ajsl.core.system.enumeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import net.welbevel.ajsl.core.system.interfaces.OsType;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsSeven;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsVista;
import net.welbevel.ajsl.core.system.interfaces.OsWindowsXp;

import org.junit.Test;

public class OsTypeListTest {

    @Test
    public void eachWindowsVersionKeepsItsInterfaceNamesAndVersion() {
        assertOs(OsTypeList.XP, OsWindowsXp.class, "Windows XP", "xp", 5);
        assertOs(OsTypeList.VISTA, OsWindowsVista.class, "Windows Vista", "vista", 6);
        assertOs(OsTypeList.SEVEN, OsWindowsSeven.class, "Windows 7", "seven", 6.1);
        // With a delta of 0 any difference counts, so Vista's 6 and Seven's 6.1 must be distinct
        // versions.
        assertNotEquals(OsTypeList.VISTA.getVersion(), OsTypeList.SEVEN.getVersion(), 0);
        OsType<OsTypeList> osType = OsTypeList.SEVEN;
        // Seen as OsType<OsTypeList>, the constant still reports OsTypeList as its declaring
        // class.
        assertEquals(OsTypeList.class, osType.getDeclaringClass());
    }

    private void assertOs(OsTypeList os, Class<?> osInterface, String name, String shortName,
            double version) {
        assertEquals(osInterface, os.getOsInterface());
        assertEquals(name, os.getOsName());
        assertEquals(shortName, os.getShortname());
        assertEquals(version, os.getVersion(), 0);
    }
}
