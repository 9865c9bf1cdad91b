package ae.belvatro.libraryuaepass.utils

import java.security.SecureRandom

/**
 * Helpers for building requests.
 */
object Utils {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * A random letters-and-digits string of the given length, used as the OAuth state of a
     * request.
     */
    fun generateRandomString(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) { builder.append(CHARACTERS[random.nextInt(CHARACTERS.length)]) }
        return builder.toString()
    }
}
