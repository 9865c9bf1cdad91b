/*
 * Orders values by their own Comparable ordering: mode 0 compares a to b, any other mode compares
 * b to a, and reversed() returns the other shared companion instance instead of wrapping this one.
 */
package comparators

import java.util.Comparator

class ComparableOrder(private val mode: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return when (mode) {
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }
    }

    override fun reversed(): Comparator<Any> {
        return when (mode) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }

    companion object {
        val NATURAL_ORDER: ComparableOrder = ComparableOrder(0)
        val REVERSE_ORDER: ComparableOrder = ComparableOrder(1)
    }
}
