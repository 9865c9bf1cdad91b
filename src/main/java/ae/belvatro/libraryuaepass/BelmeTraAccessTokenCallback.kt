package ae.belvatro.libraryuaepass

/**
 * Receives a token (or, from the sign-in dialog, an authorization code) with the request's state,
 * or a null token and the error.
 */
interface BelmeTraAccessTokenCallback {
    fun getToken(token: String?, state: String, error: String?)
}
