/*
 * Lazily yields a set's members: extras first, then each set bit of lowBits and highBits in rising
 * order, shifted by offset. With sorted extras below the window the output is ascending, and each
 * iterator() call restarts the sequence.
 */
package app.callbacks

internal class IntSetIterator(private val set: ImmutableIntSet) {
    val sequence: Sequence<Int> = sequence {
        val intArray = set.extras
        if (intArray != null) {
            for (value in intArray) yield(value)
        }

        if (set.lowBits != 0L) {
            for (i in 0..63) {
                if ((set.lowBits and (1L shl i)) != 0L) {
                    yield(i + set.offset)
                }
            }
        }

        if (set.highBits != 0L) {
            for (i in 0..63) {
                if ((set.highBits and (1L shl i)) != 0L) {
                    // bits 64..127, so offset should be added by an extra 64
                    yield(i + 64 + set.offset)
                }
            }
        }
    }

    operator fun iterator(): Iterator<Int> {
        return sequence.iterator()
    }
}
