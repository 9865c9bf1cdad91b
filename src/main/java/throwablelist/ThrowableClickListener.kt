package throwablelist

/**
 * Told which recorded error of the list was tapped.
 */
interface ThrowableClickListener {
    fun onThrowableClick(throwableId: Long, position: Int)
}
