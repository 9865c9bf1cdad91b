package ae.belvatro.libraryuaepass.network

/**
 * Checks on the values the flows pass around (codes, tokens, errors).
 */
object Utils {
    /**
     * True for null and for "", so a missing code and an empty one end a flow alike.
     */
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
