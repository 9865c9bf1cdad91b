/*
 * Iterates an inclusive ULong progression. An empty range starts with hasNext false, and next
 * throws only after last was returned.
 */
package app.range

import java.util.NoSuchElementException

class ULongRangeIterator internal constructor(first: ULong, private val last: ULong, private val step: Long) : Iterator<ULong> {
    private var inProgress = if (step > 0) first <= last else first >= last
    private var nextValue: ULong = if (!inProgress) last else first

    override fun hasNext(): Boolean = inProgress

    override fun next(): ULong {
        val value = nextValue
        if (value == last) {
            if (!inProgress) throw NoSuchElementException()
            inProgress = false
        }
        else {
            // Negative steps wrap through the unsigned addition, e.g. 10uL + (-3L).toULong() gives
            // 7uL.
            nextValue = nextValue + step.toULong()
        }
        return value
    }
}
