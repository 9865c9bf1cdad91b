/*
 * Groups an optional name, box list and expiry; each may be null.
 */
package textscan

import android.graphics.RectF
import ml.Expiry

data class Prediction(
    val name: String?,
    val boxes: List<RectF>?,
    val expiry: Expiry?
)
