package strings

/**
 * Whether this string contains [other]; a null string contains nothing.
 */
fun String?.containsSafely(other: String, ignoreCase: Boolean): Boolean =
    this?.contains(other, ignoreCase) ?: false
