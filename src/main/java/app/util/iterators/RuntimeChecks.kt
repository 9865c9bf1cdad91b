package app.util.iterators

/**
 * Failures for states that can't happen.
 */
object RuntimeChecks {

    /** Throws IllegalStateException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
