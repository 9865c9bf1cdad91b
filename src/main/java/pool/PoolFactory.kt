package pool

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a one-line generic row (row_generic_title or row_generic_text): [variant] tells
 * which layout, [rootView] is the row and [text] the view its text goes in.
 */
class PoolFactory(
    val variant: Int,
    private val rootView: TextView,
    val text: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
