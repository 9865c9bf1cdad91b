/*
 * Pairs a character prediction with its floating-point bounding box.
 */
package textscan

import ml.CharacterPrediction
import android.graphics.RectF

data class CharPredictionWithBox(
    val characterPrediction: CharacterPrediction,
    val box: RectF
)
