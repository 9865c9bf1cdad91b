/*
 * Shows a two-button dialog with texts translated for the Home screen. The primary button runs the
 * callback passed in, and the secondary button dismisses the dialog.
 */
package ae.torvevik.dawak.ui.home

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.ButtonsBinding
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource

class LapsedMedicationDialog(
    private val isDoctor: Boolean,
    private val cb: () -> Unit
) : BaseDialogFragment<ButtonsBinding>(R.layout.lapsed_medication_dlg) {

    override fun initViews() {
        binding.secondText.text = LabelTranslator.translate("alert_title", ScreenSource.Home)
        // The body label depends on isDoctor: true picks the alert_subTitle text, and false picks
        // the lapsed_alart_desc text.
        binding.buttonLabel = if (isDoctor) LabelTranslator.translate("alert_subTitle", ScreenSource.Home) else LabelTranslator.translate("lapsed_alart_desc", ScreenSource.Home)
        binding.secondaryButton.text = LabelTranslator.translate("cancel_title", ScreenSource.Home)
        binding.primaryButton.text = LabelTranslator.translate("book_title", ScreenSource.Home)


        // Only the callback runs and the dialog stays open, so closing it is left to whoever
        // supplied the callback.
        binding.primaryButton.setOnClickListener {
            cb.invoke()
        }
        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    override fun bindViews() {
    }

    /** The booking callback the dialog was made with. */
    val onConfirm: () -> Unit
        get() = cb

}
