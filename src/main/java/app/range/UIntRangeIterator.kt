/*
 * Iterates an inclusive unsigned progression, stopping only when the returned value equals last.
 */
package app.range

import java.util.NoSuchElementException

class UIntRangeIterator internal constructor(first: UInt, private val last: UInt, private val step: Int) : Iterator<UInt> {
    private var inProgress = if (step > 0) first <= last else first >= last
    private var nextValue: UInt = if (!inProgress) last else first

    override fun hasNext(): Boolean = inProgress

    override fun next(): UInt {
        val value = nextValue
        if (value == last) {
            if (!inProgress) throw NoSuchElementException()
            inProgress = false
        }
        else {
            // A negative step converts to a large UInt and the addition wraps, e.g. 10u +
            // (-2).toUInt() gives 8u.
            nextValue = nextValue + step.toUInt()
        }
        return value
    }
}
