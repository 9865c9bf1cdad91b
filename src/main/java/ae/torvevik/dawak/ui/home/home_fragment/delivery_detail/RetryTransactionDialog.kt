/*
 * Bottom dialog offering to retry a failed transaction. Tapping headerView3 posts the
 * PAYMENT_RETRY fragment result and closes the dialog, so the listening screen learns of the retry
 * only through that result key.
 */
package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.BottomBarBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

 class RetryTransactionDialog constructor() : BaseDialogFragment<BottomBarBinding>(R.layout.transaction_retry_dialog) {

    override fun bindViews() {
        // Retry hands PAYMENT_RETRY back to the delivery screen, which pays again.
        binding.root.findViewById<View>(R.id.headerView3).setOnClickListener {
            // The Bundle is empty; the request key alone carries the meaning.
            setFragmentResult("PAYMENT_RETRY", Bundle())
            dismiss()
        }
    }

    override fun initViews() {
        // Lets LiveData-backed expressions in the layout update with the dialog's lifecycle.
        binding.lifecycleOwner = this

    }
}
