/*
 * Mutable holder for one entry, used as a key in CounterRegistry with identity equality.
 */
package app.throttle;

import app.permission.PermissionChecker;

public final class EntryKey {
    public PermissionChecker entry;
}
