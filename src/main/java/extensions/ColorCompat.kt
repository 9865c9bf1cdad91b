package extensions

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * The color with this resource id, in the context's theme.
 */
fun Context.getColorCompat(colorId: Int): Int = ContextCompat.getColor(this, colorId)
