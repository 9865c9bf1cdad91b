package ae.belvatro.libraryuaepass.network.model

/**
 * A failed request: the HTTP status (0 when no answer came) and a message for the caller.
 */
class SDGResponseError(
    val status: Int,
    val errorMessage: String?
)
