/*
 * Holds one detected object's bounding rectangle, confidence score and integer label.
 */
package detection

import android.graphics.RectF

data class DetectionBox(
    val rect: RectF,
    val confidence: Float,
    val label: Int
)
