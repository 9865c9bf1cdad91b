package runtime

/**
 * Takes a result handed back to it.
 */
fun interface ResultSink {
    fun accept(result: Any?)
}
