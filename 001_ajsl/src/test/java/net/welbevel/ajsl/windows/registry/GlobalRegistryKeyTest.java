/*
 * Checks that one hive-relative path yields full paths under the local machine and current user
 * hives, each joined with a backslash.
 */
package net.welbevel.ajsl.windows.registry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlobalRegistryKeyTest {

    @Test
    public void oneRelativeKeyGivesTheSamePathUnderBothHives() {
        GlobalRegistryKey key = new GlobalRegistryKey("Software\\X");
        assertEquals("HKEY_LOCAL_MACHINE\\Software\\X", key.getLocalMachineKey().getPath());
        assertEquals("HKEY_CURRENT_USER\\Software\\X", key.getCurrentUserKey().getPath());
    }
}
