package text

/**
 * Joins the given parts into one string, in order, as a string template would; null parts read
 * "null".
 */
object StringFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
