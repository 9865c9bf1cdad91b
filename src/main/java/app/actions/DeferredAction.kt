package app.actions

/**
 * A step kept for later and run when [execute] is called.
 */
fun interface DeferredAction {
    fun execute()
}
