/*
 * A bottom sheet shown after an order goes for approval. Whenever it closes, it tells the caller
 * through a fragment result.
 */
package ae.torvevik.dawak.ui.home.home_fragment.refil_detail

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.SheetBaseBinding

class OrderResentForApprovalBottomSheet :
    BaseBottomUpSheet<SheetBaseBinding>(R.layout.sheet_order_sent_for_approval) {


    override fun initViews() {
        // Tapping the divider closes the sheet, which goes through onDismiss below.
        binding.divider.setOnClickListener { dismiss() }
    }

    override fun bindViews() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, from the divider or elsewhere, sends ON_DISMISS=true under REQUEST_KEY
        // so the caller can react.
        setFragmentResult("REQUEST_KEY", bundleOf("ON_DISMISS" to true))

    }
}
