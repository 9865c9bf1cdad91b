package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.BottomBarBinding

 class RetryTransactionDialog protected constructor() : BaseDialogFragment<BottomBarBinding>(R.layout.transaction_retry_dialog) {

    override fun bindViews() {

    }

    /**
     * The lifecycle owner lets the layout's LiveData bindings update.
     */
    override fun initViews() {
        binding.lifecycleOwner = this

    }
}
