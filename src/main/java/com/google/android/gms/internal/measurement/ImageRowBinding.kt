package com.google.android.gms.internal.measurement

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the generic image row (row_generic_image): [rootView] is the frame and [thumbnail]
 * its image; [variant] tells the layout.
 */
class ImageRowBinding(
    val variant: Int,
    private val rootView: FrameLayout,
    val thumbnail: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
