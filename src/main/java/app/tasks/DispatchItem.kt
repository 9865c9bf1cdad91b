package app.tasks

/**
 * Delivers a value (a key code, for kind 25) to every listener of a list when run, for TaskRunner
 * to run off the main thread; listeners that take no single value are skipped.
 */
class DispatchItem(val kind: Int, val value: Any?, val listeners: List<*>) : Runnable {

    override fun run() {
        for (listener in listeners) {
            if (listener is Function1<*, *>) {
                (listener as (Any?) -> Any?).invoke(value)
            }
        }
    }
}
