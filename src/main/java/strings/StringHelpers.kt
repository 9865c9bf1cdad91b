package strings

/**
 * Text helpers for the forms' bindings.
 */
object StringHelpers {
    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
