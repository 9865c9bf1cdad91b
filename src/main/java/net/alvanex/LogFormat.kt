package net.alvanex

/**
 * Separators of LoggingInterceptor's log boxes.
 */
object LogFormat {
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    /**
     * An empty line between two parts of a box.
     */
    val PREFIX_SEPARATOR: String = LINE_SEPARATOR + LINE_SEPARATOR
}
