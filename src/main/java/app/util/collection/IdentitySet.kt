package app.util.collection

/**
 * A set that compares its items by identity; values holds them in its first size slots.
 */
class IdentitySet<T> : AbstractSet<T>() {

    var values: Array<Any?> = arrayOfNulls(16)
        private set

    private var count = 0

    override val size: Int
        get() = count

    /** Adds the item unless this very object is already in; true when added. */
    fun add(item: T): Boolean {
        for (i in 0 until count) {
            if (values[i] === item) return false
        }
        if (count == values.size) {
            values = values.copyOf(count * 2)
        }
        values[count++] = item
        return true
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var index = 0
        override fun hasNext(): Boolean = index < count

        override fun next(): T {
            if (!hasNext()) throw NoSuchElementException()
            return values[index++] as T
        }
    }
}
