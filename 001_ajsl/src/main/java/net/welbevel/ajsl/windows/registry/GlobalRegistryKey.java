/*
 * Builds two RegistryKey objects for the same subkey path, one under HKEY_LOCAL_MACHINE and one
 * under HKEY_CURRENT_USER, both fixed at construction.
 */
package net.welbevel.ajsl.windows.registry;

public class GlobalRegistryKey {

    private RegistryKey localMachine;
    private RegistryKey currentUser;

    /**
     * A key of Software gives HKEY_LOCAL_MACHINE\Software and HKEY_CURRENT_USER\Software.
     */
    public GlobalRegistryKey(String key) {
        localMachine = new RegistryKey("HKEY_LOCAL_MACHINE\\" + key);
        currentUser = new RegistryKey("HKEY_CURRENT_USER\\" + key);
    }

    public RegistryKey getCurrentUserKey() {
        return currentUser;
    }

    public RegistryKey getLocalMachineKey() {
        return localMachine;
    }
}
