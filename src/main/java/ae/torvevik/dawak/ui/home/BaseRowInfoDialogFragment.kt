package ae.torvevik.dawak.ui.home

import androidx.databinding.ViewDataBinding

/**
 * Base of the info sheets that show one row (title, subtitle) and act on a tap of the row through
 * onPrimaryClick.
 */
abstract class BaseRowInfoDialogFragment<DB : ViewDataBinding> : Hilt_GeneralSuccessBottomSheet<DB>() {

    /** Called when the row is tapped. */
    abstract fun onPrimaryClick()

    override fun bindViews() {
    }
}
