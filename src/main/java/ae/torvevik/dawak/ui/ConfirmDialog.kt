/*
 * Shows a confirmation popup built from its constructor values. initViews puts title into
 * messageView, which is hidden when title is empty, and descriptionString into titleView. With
 * showPrimaryButton it reveals cancelButton, tinted red with white text when isDestructive;
 * otherwise it reveals groupView. The secondary button passes the dialog to onConfirm, while the
 * primary and cancel buttons only dismiss it.
 */
package ae.torvevik.dawak.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import android.view.View
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat as BiometricExecutors
import app.databinding.BasePopupBinding

class ConfirmDialog(
    val onConfirm: ((ConfirmDialog) -> Unit)?,
    val descriptionString: String,
    val title: String,
    val showPrimaryButton: Boolean,
    val isDestructive: Boolean = false,
) : BaseDialogFragment<BasePopupBinding>(R.layout.confirm_dialog) {

    /** Told true when the dialog is confirmed and false when it is declined, by ConfirmDialogClickListener. */
    var onResult: ((Boolean) -> Unit)? = null

    override fun bindViews() {}
    override fun initViews() {
        // Lets data-binding expressions in the layout observe LiveData against this dialog's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.messageView.apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        if (showPrimaryButton) {
            if (isDestructive) {
                binding.cancelButton.backgroundTintList =
                    BiometricExecutors.getColorStateList(requireContext(), R.color.red)
                binding.cancelButton.setTextColor(
                    BiometricExecutors.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            binding.cancelButton.isVisible = true
        } else {
            binding.groupView.isVisible = true
        }
        binding.titleView.text = descriptionString
        // A null onConfirm makes this click do nothing, and the dialog stays open unless onConfirm
        // dismisses the instance it is given.
        binding.secondaryButton.setOnClickListener { onConfirm?.invoke(this) }
        binding.primaryButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
