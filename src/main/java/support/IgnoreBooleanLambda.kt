/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package support

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
