package app.callbacks

/**
 * A changed object that belongs to a scope with flags; only those with the flag a watcher asks for
 * count as changes.
 */
interface ScopedRecord {
    fun hasFlag(flag: Int): Boolean
}
