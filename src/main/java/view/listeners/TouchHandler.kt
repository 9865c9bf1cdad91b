/*
 * Dispatches one touch listener on kind: kind 0 measures gaps between finger lifts, kind 1
 * forwards the touch point offset by the anchor view's left and top, and other kinds hide the soft
 * keyboard. Only kind 1 returns true and consumes the event; the others let normal touch handling
 * continue.
 */
package view.listeners

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import view.overlay.OverlayViewHolder
import java.lang.ref.WeakReference

class TouchHandler(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // kind == 0: track the time between taps
            0 -> {
                val tracker = target as TapTracker
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    // A lift within 0..300 ms of the last one resets the tracker and sets pending;
                    // a larger gap, or a negative one after a clock change, clears it. E.g. lifts
                    // at 1000 and 1250 ms set pending, and a third at 1600 ms clears it.
                    if (now - tracker.lastTapTime !in 0..300) {
                        tracker.pending = false
                    } else {
                        tracker.reset()
                        tracker.pending = true
                    }
                    tracker.lastTapTime = System.currentTimeMillis()
                }
                false
            }

            // kind == 1: forward the touch point, offset by the anchor view, to the dispatcher
            1 -> {
                val holder = target as OverlayViewHolder
                // E.g. anchor left 40 and touch x 10 give x 50.
                val location = PointF(
                    holder.anchorView().left + event.x,
                    holder.anchorView().top + event.y
                )
                holder.dispatcher().dispatch(location)
                true
            }

            // other kinds: hide the soft keyboard
            else -> {
                val activity = target as FragmentActivity
                try {
                    val activityRef = WeakReference(activity)
                    if (activityRef.get() != null) {
                        var focusView = activityRef.get()!!.currentFocus
                        // With nothing focused, a new unattached View supplies the window token.
                        if (focusView == null) focusView = View(activityRef.get()!!)
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(focusView.applicationWindowToken, 0)
                    }
                } catch (e: Exception) {
                    // Any failure, including a missing InputMethodManager, is reported to
                    // Crashlytics instead of propagating.
                    CrashReporter.getInstance().recordException(e)
                }
                false
            }
        }
    }
}
