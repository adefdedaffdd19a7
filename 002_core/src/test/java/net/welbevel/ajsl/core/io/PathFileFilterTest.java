/*
 * Checks that no filter is given for any path until a global filter is set, and that afterwards
 * the same filter instance comes back for Unix- and Windows-style paths alike.
 */
package net.welbevel.ajsl.core.io;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileFilter;

import org.junit.Test;

public class PathFileFilterTest {

    @Test
    public void nullUntilAGlobalFilterIsSetThenThatFilterForAnyPath() {
        PathFileFilter pathFileFilter = new PathFileFilter();
        assertNull(pathFileFilter.getFilterFromPath("/tmp"));
        FileFilter filter = File::isDirectory;
        pathFileFilter.setGlobalFilter(filter);
        assertSame(filter, pathFileFilter.getFilterFromPath("/tmp"));
        assertSame(filter, pathFileFilter.getFilterFromPath("C:\\other"));
    }
}
