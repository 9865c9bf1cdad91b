package app.coroutine.context

import elements.ElementHolder

/**
 * A binary operator function used in the [ColorValue.fold] method.
 * A fold starts with an initial value and an operation which it
 * applies to an element in the collection and the current accumulator value.
 * The fold then sets its accumulator to the result of the operation,
 * and continues to the next element.
 * When all elements have been processed, the final accumulator value
 * is the result of the fold operation.
 */
class FoldFunction private constructor(private val elmKind: Int) : (Any?, ContextElement) -> Any? {

    /** Creates the operation that combines the accumulator with each element through [ColorValue.plus]. */
    constructor(holder: ElementHolder) : this(1)

    override fun invoke(joined: Any?, elm: ContextElement): Any = when (elmKind) {
        // Kind 0 joins element strings and needs a String accumulator: from "" the first element
        // gives "a", the next gives "a, b".
        0 -> {
            val prev = joined as String
            if (prev.isEmpty()) elm.toString() else "$prev, $elm"
        }
        else -> (joined as ColorValue).plus(elm)
    }

    /**
     * The public constructor always yields kind 1, so kind 0 is reachable only through this shared
     * instance.
     */
    companion object {
        /** Operation used in [CombinedContext.toString] folds. */
        @JvmField
        val foldToString = FoldFunction(0)
    }
}
