/*
 * A function object that ignores its String argument; the three shared instances serve as
 * callbacks when no file path is needed.
 */
package app.livedata

class NoOpStringLambda : (String) -> Unit {
    override fun invoke(str: String) {}

    companion object {
        val NO_OP_FIRST: NoOpStringLambda = NoOpStringLambda()
        val NO_OP_SECOND: NoOpStringLambda = NoOpStringLambda()
        val NO_OP_THIRD: NoOpStringLambda = NoOpStringLambda()
    }
}
