package app.runtime

import java.util.concurrent.atomic.AtomicReference

/**
 * Collects the sets of changed objects applied elsewhere and notifies the observed scopes that
 * read any of them. reference holds the change sets not yet drained: none (null), one set, or a
 * list of sets. callback runs the notification pass, on whatever executor its owner chose.
 */
class ObserverDispatcher(val callback: (Function0<Any?>) -> Unit) {

    val reference = AtomicReference<Any?>(null)

    val observers = ScopeList()

    /** True while a notification pass runs, so a nested pass only drains. */
    var isDispatching = false

    /**
     * The notification pass: tells every observed scope about its recorded changes, and again while
     * draining brings in more; a pass started inside another only drains.
     */
    fun sendNotifications() {
        do {
            synchronized(observers) {
                if (!isDispatching) {
                    isDispatching = true
                    try {
                        val scopes = observers.content
                        for (i in 0 until observers.size) {
                            (scopes[i] as ObservedScope).notifyChanged()
                        }
                    } finally {
                        isDispatching = false
                    }
                }
            }
        } while (drainChanges(this))
    }

    companion object {

        /**
         * Takes every pending change set and lets each observed scope record the objects it reads;
         * true when any scope recorded a change and so has something to be notified of.
         */
        @JvmStatic
        fun drainChanges(dispatcher: ObserverDispatcher): Boolean {
            var recorded = false
            while (true) {
                val pending = dispatcher.reference.getAndSet(null) ?: return recorded
                val sets: List<*> = if (pending is Set<*>) listOf(pending) else pending as List<*>
                synchronized(dispatcher.observers) {
                    val scopes = dispatcher.observers.content
                    for (set in sets) {
                        for (i in 0 until dispatcher.observers.size) {
                            if ((scopes[i] as ObservedScope).recordChanges(set as Set<*>)) {
                                recorded = true
                            }
                        }
                    }
                }
            }
        }

        /** Whether a notification pass is needed after new change sets came in: drains them. */
        @JvmStatic
        fun hasPendingChanges(dispatcher: ObserverDispatcher): Boolean = drainChanges(dispatcher)
    }
}
