package throwables

/**
 * A recorded error of the HTTP inspector's error list: its tag, when it happened, its class and
 * message.
 */
data class ThrowableEntry(
    val id: Long,
    val tag: String?,
    val date: Long?,
    val clazz: String?,
    val message: String?
)
