/*
 * A dialog built from no_service_area_dlg. initViews wires its confirm button to ClickDispatcher
 * and sets the binding's lifecycle owner, and bindViews binds nothing.
 */
package ae.torvevik.dawak.ui.address.map

import app.adapter.ClickDispatcher
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.ConfirmButtonBase

class NoServiceAreaDialog : BaseDialogFragment<ConfirmButtonBase>(R.layout.no_service_area_dlg) {
    override fun initViews() {
        binding.confirmButton.setOnClickListener(ClickDispatcher(this,16))
        binding.lifecycleOwner = this
    }

    override fun bindViews() {}
}
