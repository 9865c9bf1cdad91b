/*
 * Holds the canonical names of CompleteOrderUiCreator and RatingUiCreator, read once when the
 * object is first used.
 */
package app.classnames

import app.uicreators.CompleteOrderUiCreator
import app.uicreators.RatingUiCreator

internal object ClassNames {
  val FIRST_CLASS_NAME = CompleteOrderUiCreator::class.java.canonicalName as String

  val SECOND_CLASS_NAME = RatingUiCreator::class.java.canonicalName as String

}
