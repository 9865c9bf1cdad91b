package util

/**
 * The phone number as the server takes it: the digits only, keeping a leading "+"; spaces,
 * dashes and brackets a masked field adds are dropped. Null gives "".
 */
fun String?.normalizePhoneNumber(): String {
    val text = this?.trim() ?: return ""
    val digits = text.filter { it.isDigit() }
    return if (text.startsWith("+")) "+$digits" else digits
}
