package app.runtime

/**
 * A scope whose reads an ObserverDispatcher watches: it records which changed objects it read and,
 * when notified, tells its owner about them.
 */
interface ObservedScope {

    /** Records the objects of changed that this scope reads; true when there was any. */
    fun recordChanges(changed: Set<*>): Boolean

    /** Tells the scope's owner about the changes recorded since the last notification. */
    fun notifyChanged()
}
