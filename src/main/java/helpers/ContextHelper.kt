package helpers

/**
 * Text helpers of the sign-in forms.
 */
object ContextHelper {

    /**
     * The user name (a phone number or an e-mail) as a sign-in request sends it: without spaces.
     */
    fun formatUsername(userName: String): String = userName.filterNot { it.isWhitespace() }
}
