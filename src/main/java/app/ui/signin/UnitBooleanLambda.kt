/*
 * Boolean callbacks that ignore their argument; kind is stored but never read.
 */
package app.ui.signin

class UnitBooleanLambda(
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit

    companion object {
        val NO_OP_FIRST = UnitBooleanLambda(0)
        val NO_OP_SECOND = UnitBooleanLambda(1)
    }
}
