/*
 * Confirmation dialog whose yes button runs the callback given at construction and whose no button
 * dismisses it.
 */
package ae.torvevik.dawak.ui.home

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.LogoutConfirmationBinding

class LogoutDialog(
    private val cb: () -> Unit
) : BaseDialogFragment<LogoutConfirmationBinding>(R.layout.logout_confirmation) {

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.yesButton.setOnClickListener {
           // Only the callback runs here; the dialog is not dismissed.
           cb.invoke()
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }

    override fun bindViews() {
    }

    /** The log-out callback the dialog was made with. */
    val onLogout: () -> Unit
        get() = cb

}
