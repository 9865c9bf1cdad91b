/*
 * Iterates a DoubleArray in index order. A read past the end undoes the position step and throws
 * NoSuchElementException, leaving position at the array size.
 */
package iterators

import java.util.NoSuchElementException

internal class DoubleArrayIterator(
   private val array: DoubleArray
) : DoubleIterator() {
   var position = 0

   override fun nextDouble(): Double {
      try {
         return array[position++]
      } catch (ex: ArrayIndexOutOfBoundsException) {
         position--
         throw NoSuchElementException(ex.message)
      }
   }

   override fun hasNext(): Boolean {
      return position < array.size
   }
}
