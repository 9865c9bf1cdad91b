/*
 * Routes gestures for two kinds of target, chosen by kind. Kind 1 treats target as a
 * PinchZoomRecyclerView and toggles its zoom fields on double tap. Kind 0 treats it as a
 * ClickableHost and forwards long presses to its long-click listener. Other gesture and kind pairs
 * fall back to the default listener, and a target of the wrong type for its kind throws on the
 * cast.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

import com.rajat.pdfviewer.PinchZoomRecyclerView

import kotlin.math.max
import kotlin.math.min

class PinchZoomGestureListener(
    private val target: Any,
    private val kind: Int
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean = when (kind) {
        // Consumes every double tap for kind 1, even when p1 is false and nothing changes.
        1 -> {
            val recyclerView = target as PinchZoomRecyclerView
            if (recyclerView.p1) {
                // When o1 is above 1, the fields reset to o1 = 1 and v1 = w1 = 0. Otherwise o1
                // takes q1, and v1 and w1 are clamped between r1 - width*o1 (or s1 - height*o1)
                // and 0.
                if (recyclerView.o1 > 1.0f) {
                    recyclerView.o1 = 1.0f
                    recyclerView.v1 = 0f
                    recyclerView.w1 = 0f
                } else {
                    // zoom in around the tapped point, keeping the offsets inside the content bounds
                    recyclerView.o1 = recyclerView.q1
                    recyclerView.v1 = -(recyclerView.q1 - 1) * e.x
                    recyclerView.w1 = -(recyclerView.q1 - 1) * e.y
                    // Example: q1 = 2, tap x = 300 and width = r1 = 1080 give v1 = -300 and maxX =
                    // 1080 - 2160 = -1080, so v1 stays -300.
                    val maxX = recyclerView.r1 - recyclerView.width * recyclerView.o1
                    val maxY = recyclerView.s1 - recyclerView.height * recyclerView.o1
                    recyclerView.v1 = max(maxX, min(recyclerView.v1, 0f))
                    recyclerView.w1 = max(maxY, min(recyclerView.w1, 0f))
                }
                recyclerView.invalidate()
            }
            true
        }
        else -> super.onDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            // Nothing happens when the host has no long-click listener set.
            0 -> { target as ClickableHost; target.longClickListener?.onLongClick(target.view) }
            else -> super.onLongPress(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        when (kind) {
            // Returns false so the fling is left unconsumed; the cast only checks the target type.
            0 -> { target as ClickableHost; false }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
}
