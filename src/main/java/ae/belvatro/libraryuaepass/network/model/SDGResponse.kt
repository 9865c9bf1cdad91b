package ae.belvatro.libraryuaepass.network.model

/**
 * A successful answer: the HTTP status and the parsed body.
 */
class SDGResponse<T>(
    val isSuccessful: Boolean,
    val status: Int,
    val responseData: T?
) {
    fun body(): T? = responseData
}
