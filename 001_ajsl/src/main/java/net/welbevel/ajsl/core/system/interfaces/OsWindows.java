/*
 * Empty marker interface that groups the Windows-specific Os markers beneath it.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface OsWindows extends Os {
    // empty
}
