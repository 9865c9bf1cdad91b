package app.phone

import util.normalizePhoneNumber

/**
 * The phone number as the sign-up request sends it: digits only, keeping a leading "+".
 */
fun String.formatDialCode(): String = normalizePhoneNumber()
