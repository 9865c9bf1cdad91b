/*
 * Bottom sheet that clears its title and subtitle and sends taps on its container to
 * onPrimaryClick.
 */
package ae.torvevik.dawak.ui.home

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemInfoBinding

@AndroidEntryPoint
class GeneralSuccessBottomSheet : BaseRowInfoDialogFragment<ItemInfoBinding>() {
    override fun initViews() {
        // The texts are cleared rather than filled in.
        binding.mTitle.text = null
        binding.mSubtitle.text = null
        binding.mContainer.setOnClickListener {
            onPrimaryClick()
        }
    }

    /**
     * Empty, so container taps have no effect.
     */
    override fun onPrimaryClick() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        throw NullPointerException()
    }
}
