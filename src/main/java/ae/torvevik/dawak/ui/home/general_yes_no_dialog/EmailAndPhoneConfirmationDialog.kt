/*
 * Asks the user to confirm an email address or phone number passed in through the fragment
 * arguments. initViews copies CONFIRM_EMAIL_PHONE and IS_EMAIL into GeneralYesNoViewModel and
 * builds the message from a translated template. bindViews dismisses the dialog on a Close event
 * and hands every result to StateObserver.
 */
package ae.torvevik.dawak.ui.home.general_yes_no_dialog

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import androidx.fragment.app.viewModels
import app.databinding.DialogBaseBinding
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource
import app.ui.state.DismissState as BaseEvent
import app.ui.observers.StateObserver

class EmailAndPhoneConfirmationDialog : BaseDialogFragment<DialogBaseBinding>(R.layout.phone_email_confirmation_dlg) {
    val viewModel by viewModels<GeneralYesNoViewModel>()

    override fun initViews() {
        binding.mViewModel = viewModel
        binding.lifecycleOwner = this
        // Without arguments nothing is set, so the message keeps the view model's empty default.
        arguments?.let {
            // A missing value becomes an empty string, and a missing IS_EMAIL flag leads to the
            // phone text.
            viewModel.confirmationValue = it.getString("CONFIRM_EMAIL_PHONE", "")
            viewModel.isEmail = it.getBoolean("IS_EMAIL", false)
            if (viewModel.isEmail == true) {
                val weirdString =
                    LabelTranslator.translate("validation_is_email_correct", ScreenSource.UpdateProfile)
                val correctString =
                    weirdString.replace("%@", this@EmailAndPhoneConfirmationDialog.viewModel.confirmationValue)
                viewModel.messageLiveData.value = correctString
            } else {
                val weirdString =
                    LabelTranslator.translate("validation_is_phone_correct", ScreenSource.UpdateProfile)
                val correctString =
                    weirdString.replace("%@", this@EmailAndPhoneConfirmationDialog.viewModel.confirmationValue)
                viewModel.messageLiveData.value = correctString
            }
        }
    }

    /**
     * Observes the view model's live data.
     */
    override fun bindViews() {
        viewModel.events.observe(viewLifecycleOwner) {
            // Reads the event with peekContent, where the base popup uses getContentIfNotHandled.
            when (it?.peekContent()) {
                BaseEvent.Close -> dialog?.dismiss()
            }
        }
        // Results go to the dialog's handler: a confirmation is passed back to the caller.
        viewModel.result.observe(this) {
            // A new StateObserver is made for every result delivered.
            StateObserver(this, 15).invoke(it)
        }
    }

}
