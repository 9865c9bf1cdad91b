package app.api

/**
 * Result of a request: status, the payload (typed by the call that made it) and an optional message.
 */
data class RequestResult<out T>(
    val status: ResultStatus,
    val data: T?,
    val message: String?
)
