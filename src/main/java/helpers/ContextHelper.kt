package helpers

import util.normalizePhoneNumber

/**
 * Text helpers of the sign-in forms.
 */
object ContextHelper {

    /**
     * The user name (a phone number or an e-mail) as a sign-in request sends it: without spaces.
     */
    @JvmStatic
    fun formatUsername(userName: String): String = userName.filterNot { it.isWhitespace() }

    /**
     * A phone number as the profile requests send it: the digits only, keeping a leading "+".
     * Null gives "".
     */
    fun formatPhoneNumber(phoneNumber: String?): String = phoneNumber.normalizePhoneNumber()
}
