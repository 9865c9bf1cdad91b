package com.google.android.material.datepicker

import android.view.View
import callback.ClickListener

/**
 * The app's data-binding click listener, not Material's: a binding makes one per clickable view
 * with the view's source id, and kind 1, the only kind the bindings pass, hands each click to the
 * binding's onClick with that id.
 */
class z(
    @JvmField val listener: ClickListener,
    @JvmField val sourceId: Int,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> listener.onClick(sourceId)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
