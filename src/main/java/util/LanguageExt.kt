package util

/**
 * True when this app language code is English ("en"); every other code, Arabic included, is not.
 */
fun String.isEnglish(): Boolean = this == "en"
