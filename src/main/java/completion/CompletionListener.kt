package completion

/**
 * Told once the work it waits for has completed.
 */
fun interface CompletionListener {
    fun onCompleted()
}
