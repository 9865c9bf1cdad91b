package app.api

/**
 * Whether a request to the server succeeded.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR
}
