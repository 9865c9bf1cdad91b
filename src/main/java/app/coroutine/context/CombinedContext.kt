/*
 * Pairs two ColorValue contexts as a left and right node, so repeated plus calls build a
 * left-nested chain; all, fold and toString visit the left side before the right, which keeps
 * elements in the order they were added.
 */
package app.coroutine.context

class CombinedContext(
    val left: ColorValue,
    val right: ColorValue,
) : ColorValue {

    /**
     * Adding the shared EMPTY value returns this node unchanged instead of nesting another level.
     */
    override fun plus(context: ColorValue): ColorValue =
        if (context === ScaffoldDefaults.EMPTY) this else CombinedContext(this, context)

    override fun all(predicate: (ContextElement) -> Boolean): Boolean =
        left.all(predicate) && right.all(predicate)

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        right.fold(left.fold(initial, operation), operation)

    override fun equals(other: Any?): Boolean =
        other is CombinedContext &&
                left == other.left && right == other.right

    override fun hashCode(): Int = left.hashCode() + right.hashCode() * 31

    override fun toString(): String =
        "[" + (fold("", FoldFunction.foldToString) as String) + "]"
}
