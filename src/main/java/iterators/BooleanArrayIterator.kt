/*
 * Iterates a BooleanArray in index order. A read past the end undoes the position step and throws
 * NoSuchElementException, leaving position at the array size.
 */
package iterators

import java.util.NoSuchElementException

internal class BooleanArrayIterator(
   private val array: BooleanArray
) : BooleanIterator() {
   var position = 0

   override fun nextBoolean(): Boolean {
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
