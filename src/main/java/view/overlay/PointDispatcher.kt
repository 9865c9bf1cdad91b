package view.overlay

import android.graphics.PointF

/** Receives touch points forwarded from an overlay. */
fun interface PointDispatcher {
    fun dispatch(point: PointF)
}
