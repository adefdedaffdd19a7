/*
 * Holds one settable file filter and hands it back whatever path is asked about.
 */
package net.welbevel.ajsl.core.io;

import java.io.FileFilter;
import java.util.HashMap;
import java.util.Map;

public class PathFileFilter {

    private final Map<String, FileFilter> filterMap = new HashMap<String, FileFilter>();
    private FileFilter globalFilter;

    /**
     * Returns null until setGlobalFilter has been called.
     */
    public FileFilter getFilterFromPath(String path) {
        return globalFilter;
    }

    public void setGlobalFilter(FileFilter globalFilter) {
        this.globalFilter = globalFilter;
    }

}
