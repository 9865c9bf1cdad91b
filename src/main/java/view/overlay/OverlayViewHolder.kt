package view.overlay

import android.view.View

/** An overlay laid over an anchor view; touches on it are passed on in the anchor's parent's coordinates. */
interface OverlayViewHolder {
    fun anchorView(): View

    fun dispatcher(): PointDispatcher
}
