package app.util.iterators

/**
 * A read-only iterator over a range of logical positions of a ring buffer.
 *
 * @property index the logical position of the next element to be returned
 * @property end the logical position (exclusive) where the iteration stops
 * @property buffer the ring buffer whose elements are returned
 */
internal class ArrayIterator<T>(
    private var index: Int,
    private val end: Int,
    private val buffer: RingBuffer<T>,
) : Iterator<T?> {

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext() = index < end

    /**
     * Returns the next element in the iteration, or `null` once the range is exhausted.
     */
    override fun next(): T? =
        if (hasNext()) {
            // Maps the logical position to its physical slot, then advances; index never passes
            // end.
            buffer.elements[buffer.physicalIndex(index++)]
        } else {
            // Exhaustion returns null, so a null element is distinguishable only through hasNext.
            null
        }
}
