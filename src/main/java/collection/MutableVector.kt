package collection

/**
 * A growable list over an array: content is the first backing array, replaced by a larger copy
 * when it is full.
 */
class MutableVector<T>(private var content: Array<T?>) {
    var size: Int = 0
        private set

    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(size * 2, 16))
        }
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        if (index !in 0 until size) throw IndexOutOfBoundsException("Index $index, size $size")
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
