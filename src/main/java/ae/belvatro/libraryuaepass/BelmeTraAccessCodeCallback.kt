package ae.belvatro.libraryuaepass

/**
 * Receives the authorization code of a sign-in, or a null code and the error.
 */
interface BelmeTraAccessCodeCallback {
    fun getAccessCode(code: String?, error: String?)
}
