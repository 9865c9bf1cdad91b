/*
 * Shows a given reason text under a title picked by reasonType, and closes when its button is
 * tapped.
 */
package ae.torvevik.dawak.ui.home

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.RejectPopupBinding2 as RejectPopupBinding
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource

class RejectReasonDialog(
    private val reason: String,
    private val reasonType: Int
) : BaseDialogFragment<RejectPopupBinding>(R.layout.rejection_reason_dlg) {

    override fun initViews() {
        binding.reason = reason
        // A reasonType of 6 uses the self_pay_reason_title key and 5 uses
        // cancellation_reason_title, both for Home. Any other value falls back to the title key
        // for RejectResonPopup.
        if (reasonType == 6){
        binding.txtCommentTitle.text = LabelTranslator.translate("self_pay_reason_title", ScreenSource.Home)
        }else if(reasonType == 5){
            binding.txtCommentTitle.text = LabelTranslator.translate("cancellation_reason_title", ScreenSource.Home)
        }else{
            binding.txtCommentTitle.text = LabelTranslator.translate("title", ScreenSource.RejectResonPopup)
        }
        binding.rejectButton.setOnClickListener {
            dismiss()
        }
        binding.lifecycleOwner = this
    }
    override fun bindViews() {
    }
}
