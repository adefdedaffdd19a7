package net.welbevel.ajsl.windows.registry;

/**
 * A registry key named by its full path, hive included, e.g. "HKEY_CURRENT_USER\\Software\\X".
 */
public class RegistryKey {

    private final String path;

    public RegistryKey(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
