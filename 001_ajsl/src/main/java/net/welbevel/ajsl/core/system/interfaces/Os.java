/*
 * Root marker interface with no methods; the OS-specific marker interfaces extend it.
 */
package net.welbevel.ajsl.core.system.interfaces;

public interface Os {
    // empty
}
