/*
 * Stores a set of ints as a 128-value bit window starting at offset, plus a sorted extras array
 * for values below the window. lowBits covers offset..offset+63 and highBits covers
 * offset+64..offset+127. Every change returns a new instance, or the receiver itself when nothing
 * changes, so instances can be shared freely. Adding a value above the window slides the window up
 * and moves the bits it leaves behind into extras. IntSetIterator walks extras and then both bit
 * words, and union and minus recognise EMPTY by identity.
 */
package app.callbacks

import java.util.ArrayList

class ImmutableIntSet(
    val highBits: Long,
    val lowBits: Long,
    val offset: Int,
    val extras: IntArray?
) : Iterable<Int> {
    override fun iterator(): Iterator<Int> {
        return IntSetIterator(this).iterator()
    }

    /**
     * offsetValue picks the store to check: 0..127 reads a bit, a positive value past the window
     * reports false, and a negative one is binary-searched in extras, which must therefore stay
     * sorted ascending.
     */
    fun contains(value: Int): Boolean {
        val offsetValue = value - offset
        return when (offsetValue) {
            in 0..63 -> {
                // LOWER BITS
                val bitMask = 1L shl offsetValue
                (lowBits and bitMask) != 0L
            }

            in 64..127 -> {
                // HIGHER BITS
                // offsetValue needs to be reduced by 64 to be in the 0..63 range of the `highBits`.
                val bitMask = 1L shl (offsetValue - 64)
                (highBits and bitMask) != 0L
            }

            else -> {
                if (offsetValue > 0) {
                    false
                } else {
                    // Elvis binds tighter than >=, so a null extras becomes -1 and yields false,
                    // while a non-negative search index means the value was found.
                    extras?.binarySearch(value) ?: -1 >= 0
                }
            }
        }
    }

    /**
     * Returns this when the value is already present, else a copy with one more member; a value
     * above the window first rebuilds the window and then recurses into add.
     */
    fun add(value: Int): ImmutableIntSet {
        val offsetValue = value - offset
        var newHighBits = highBits
        var newLowBits = lowBits

        return when (offsetValue) {
            in 0..63 -> {
                // IN LOWER BITS
                val bitMask = 1L shl offsetValue
                if ((lowBits and bitMask) == 0L) {
                    newLowBits = lowBits or bitMask
                    ImmutableIntSet(highBits, newLowBits, offset, extras)
                } else {
                    this
                }
            }

            in 64..127 -> {
                // offsetValue needs to be reduced by 64 to be in the 0..63 range of the `highBits`.
                val bitMask = 1L shl (offsetValue - 64)
                if ((highBits and bitMask) == 0L) {
                    newHighBits = highBits or bitMask
                    ImmutableIntSet(newHighBits, newLowBits, offset, extras)
                } else {
                    this
                }
            }

            else -> {
                val intArray = extras
                if (offsetValue >= 128) {
                    if (!contains(value)) {
                        // New base is rounded to a multiple of 64: for value 200, (201 / 64) * 64
                        // = 192, so after the shift 200 sits at bit 8 of lowBits.
                        var newOffset = ((value + 1) / 64) * 64
                        var extras: ArrayList<Int>? = null
                        var currentValue = offset
                        // Each pass copies the set bits of lowBits into extras as currentValue +
                        // bit, then slides highBits into lowBits and advances 64. Bits are read in
                        // rising order above all existing extras, so the list stays sorted. The
                        // walk stops when highBits is empty, clearing the copied lowBits, or when
                        // currentValue reaches newOffset, which then becomes the base. Example:
                        // offset 0 with bits in both words and value 200 moves both words into
                        // extras and leaves an empty window at 192.
                        while (true) {
                            if (currentValue >= newOffset) {
                                newOffset = currentValue
                                break
                            }
                            if (newLowBits != 0L) {
                                if (extras == null) {
                                    // The list starts as a copy of the existing extras so no
                                    // earlier member is lost, and is built only when some bits
                                    // must move.
                                    extras = ArrayList<Int>()
                                    if (intArray != null) {
                                        for (v in intArray) extras.add(v)
                                    }
                                }
                                for (i in 0..63) {
                                    if ((newLowBits and (1L shl i)) != 0L) {
                                        extras.add(currentValue + i)
                                    }
                                }
                            }

                            if (newHighBits == 0L) {
                                newLowBits = 0L
                                break
                            }
                            newLowBits = newHighBits
                            newHighBits = 0L
                            currentValue += 64
                        }
                        // Keeps the old extras array when no bits moved; the recursive add then
                        // places the value in the fresh window.
                        return ImmutableIntSet(
                            newHighBits,
                            newLowBits,
                            newOffset,
                            extras?.toIntArray() ?: intArray
                        ).add(value)
                    }
                } else if (intArray == null) {
                    // First value below the window; both bit words are carried over unchanged.
                    return ImmutableIntSet(highBits, newLowBits, offset, intArrayOf(value))
                } else {
                    // When the value is absent, binarySearch returns -(insertion point) - 1;
                    // extras [3, 9] and value 5 give -2, insert 1, and the array [3, 5, 9].
                    val index = intArray.binarySearch(value)
                    if (index < 0) {
                        // Value is not yet in the array
                        val insert = -(index + 1)
                        val newArray = IntArray(intArray.size + 1)
                        System.arraycopy(intArray, 0, newArray, 0, insert)
                        System.arraycopy(intArray, insert, newArray, insert + 1, intArray.size - insert)
                        newArray[insert] = value
                        return ImmutableIntSet(highBits, lowBits, offset, newArray)
                    }
                }
                // If we haven't returned yet, then the item is definitely already in the set,
                // so return this.
                this
            }
        }
    }

    /**
     * The OR fast path needs the same offset and the very same extras array by reference, not
     * equal contents. Otherwise members are added one at a time: into other when this has no
     * extras, else other's members into this.
     */
    fun union(other: ImmutableIntSet): ImmutableIntSet {
        if (other === EMPTY) return this
        if (this === EMPTY) return other

        // Fast paths for simple cases.
        if ((other.offset == offset) && (other.extras === extras)) {
            return ImmutableIntSet(
                highBits or other.highBits,
                lowBits or other.lowBits,
                offset,
                extras
            )
        }

        var newValue: ImmutableIntSet = this
        if (extras === null) {
            newValue = other
            for (v in this) {
                newValue = newValue.add(v)
            }
        } else {
            for (v in other) {
                newValue = newValue.add(v)
            }
        }

        return newValue
    }

    /**
     * Removes every member of other. When the window and extras array are shared, each of this
     * set's words is ANDed with the inverse of the matching word from other; otherwise other's
     * members are removed one by one.
     */
    operator fun minus(other: ImmutableIntSet): ImmutableIntSet {
        if (other === EMPTY) return this
        if (this === EMPTY) return EMPTY

        // Fast paths for simple cases.
        if ((other.offset == offset) && (other.extras === extras)) {
            val otherHighBits = other.highBits.inv()
            val otherLowBits = other.lowBits.inv()
            val newHighBits = highBits and otherHighBits
            val newLowBits = otherLowBits and lowBits
            return ImmutableIntSet(newHighBits, newLowBits, offset, extras)
        }

        var newValue = this
        for (v in other) {
            newValue = newValue.remove(v)
        }

        return newValue
    }

    /**
     * Clears a window bit or deletes a value from extras; absent values and values above the
     * window return this unchanged.
     */
    fun remove(value: Int): ImmutableIntSet {
        val offsetValue = value - offset
        return when (offsetValue) {
            in 0..63 -> {
                val bitMask = 1L shl offsetValue
                if ((lowBits and bitMask) != 0L) {
                    ImmutableIntSet(highBits, lowBits and bitMask.inv(), offset, extras)
                } else {
                    this
                }
            }

            in 64..127 -> {
                // shl is an infix call with lower precedence than minus, so this shifts by
                // offsetValue - 64.
                val bitMask = 1L shl offsetValue - 64
                if ((highBits and bitMask) != 0L) {
                    ImmutableIntSet(highBits and bitMask.inv(), lowBits, offset, extras)
                } else {
                    this
                }
            }

            else -> {
                if (offsetValue < 0) {
                    extras?.let {
                        val index = it.binarySearch(value)
                        if (index >= 0) {
                            // Removing the last extra stores null rather than an empty array,
                            // which the null checks in contains, add and the iterator expect.
                            if (it.size == 1) {
                                return ImmutableIntSet(highBits, lowBits, offset, null)
                            }

                            // Example: removing 5 from [3, 5, 9] finds index 1, copies [3] from
                            // before it and [9] from after it, giving [3, 9].
                            val newArray = IntArray(it.size - 1)
                            // Copy from the start of the array to the value being removed.
                            if (index > 0) {
                                it.copyInto(newArray, 0, 0, index)
                            }

                            // Copy from the value being removed to the end of the array.
                            if (index < newArray.size) {
                                it.copyInto(newArray, index, index + 1, it.size)
                            }
                            return ImmutableIntSet(highBits, lowBits, offset, newArray)
                        }
                    }
                }
                // If we haven't returned yet, the value was not in the set in the first place so
                // there is nothing to do.
                return this
            }
        }
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        forEach {
            list.add(it.toString())
        }
        // Default identity text followed by the members in iteration order.
        return super.toString() + " [${list.joinToString(", ")}]"
    }

    companion object {
        /**
         * union and minus detect this instance with ===, so a separately built empty set takes the
         * general path.
         */
        val EMPTY = ImmutableIntSet(0L, 0L, 0, null)
    }
}
