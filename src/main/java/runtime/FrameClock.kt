package runtime

import android.view.Choreographer

/**
 * The main thread's frame clock: its Choreographer delivers the frame callbacks.
 */
object FrameClock {
    @JvmStatic
    val choreographer: Choreographer by lazy { Choreographer.getInstance() }
}
