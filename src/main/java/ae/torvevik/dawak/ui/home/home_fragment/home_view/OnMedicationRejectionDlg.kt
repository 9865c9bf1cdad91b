package ae.torvevik.dawak.ui.home.home_fragment.home_view

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.RejectPopupBinding
import androidx.fragment.app.dismissNow

/**
 * Dialog shown after a medication was rejected (layout on_reject_medication_dlg). Its confirm
 * button, labelled by the binding from the reject-popup labels, runs [onRejectConfirmed] and then
 * closes the dialog at once, as MultiClickListener kind 5 does.
 */
class OnMedicationRejectionDlg(
    val onRejectConfirmed: () -> Any? = {}
) : BaseDialogFragment<RejectPopupBinding>(R.layout.on_reject_medication_dlg) {

    override fun initViews() {
        binding.confirmButton.setOnClickListener {
            onRejectConfirmed.invoke()
            dismissNow()
        }
    }

    override fun bindViews() {
    }
}
