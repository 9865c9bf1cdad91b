package app.ui.observers

/**
 * Builds the lists MultiCallback keeps pending change sets in.
 */
object ListFactory {

    /** The two items as a list, first then second. */
    @JvmStatic
    fun of(first: Any?, second: Any?): List<Any?> = listOf(first, second)
}
