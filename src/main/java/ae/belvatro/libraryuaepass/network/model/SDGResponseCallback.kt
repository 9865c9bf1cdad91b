package ae.belvatro.libraryuaepass.network.model

/**
 * Receives the outcome of one request: onResponse for a successful answer, onFailure otherwise.
 */
interface SDGResponseCallback<T> {
    fun onResponse(response: SDGResponse<T>)

    fun onFailure(error: SDGResponseError)
}
