/*
 * Empty marker interface that places Linux directly under Os, beside OsWindows.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface OsLinux extends Os {
    // empty
}
