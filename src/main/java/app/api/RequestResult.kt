package app.api

/**
 * Result of a request: status, an untyped payload and an optional message.
 */
data class RequestResult(
    val status: ResultStatus,
    val data: Any?,
    val message: String?
)
