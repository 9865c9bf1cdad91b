/*
 * Growable list of primitive longs backed by a LongArray whose first size slots hold live values.
 * add doubles capacity when full, addUnique scans linearly for a duplicate first, and removeAt
 * shifts later elements left.
 */
package app.collections

class LongList {
  var size = 0

  lateinit var elements: LongArray

  constructor() {
    elements = LongArray(32)
  }

  // Leaves [elements] unassigned.
  constructor(@Suppress("UNUSED_PARAMETER") ignored: Int)

  fun add(element: Long) {
    if (size == elements.size) {
      // Doubling keeps appends cheap on average: 32 default slots become 64 on the 33rd add.
      elements = elements.copyOf(size * 2)
    }
    elements[size++] = element
  }

  fun addUnique(element: Long) {
    for (i in 0..<size) {
      if (elements[i] == element) return
    }
    val index = size
    if (index >= elements.size) {
      elements = elements.copyOf(maxOf(index + 1, elements.size * 2))
    }
    elements[index] = element
    if (index >= size) {
      size = index + 1
    }
  }

  operator fun get(index: Int): Long {
    if (index in 0..<size) return elements[index]
    throw IndexOutOfBoundsException("Invalid index $index, size is $size")
  }

  fun removeAt(index: Int) {
    if (index < size) {
      for (i in index..<size - 1) {
        elements[i] = elements[i + 1]
      }
      size--
    }
  }
}
