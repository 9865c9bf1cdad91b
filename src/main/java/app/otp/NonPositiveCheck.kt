/*
 * Predicate object returning true for zero or any negative integer.
 */
package app.otp

object NonPositiveCheck : (Int) -> Boolean {
    override fun invoke(it: Int) = it <= 0
}
