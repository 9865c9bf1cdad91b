/*
 * Shows a popup whose content comes from a subclass: initViews asks getAlertData for a
 * BasePopupResData, hands it to BasePopupViewModel and styles the icon and both buttons from it.
 * bindViews then listens to the view model's LiveData, closing the dialog on a Close event and
 * routing each popup result to one of the two abstract click handlers. Subclasses supply only the
 * data and the two handlers, and getAlertData is called inside initViews, so its data must be
 * ready by then.
 */
package ae.torvevik.dawak.ui.base_ui.popup

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.BasePopupBinding2 as BasePopupBinding
import popup.BasePopupResData
import app.ui.state.DismissState
import popup.PopUpAction
import popup.PopUpDismissed

abstract class BasePopUpDialogue : BaseDialogFragment<BasePopupBinding>(R.layout.base_popup_dg) {

    /**
     * Created lazily and scoped to this fragment; the layout binding and both observers in
     * bindViews share this one instance.
     */
    val viewModel by viewModels<BasePopupViewModel>()

    override fun initViews() {
        binding.viewModel = viewModel
        // Needed so the layout's LiveData expressions refresh as the view model publishes values.
        binding.lifecycleOwner = this
        val data: BasePopupResData = getAlertData()
        // Publishing runs in viewModelScope, so the texts may reach the layout after initViews
        // returns.
        viewModel.getAlert(data)
        data.resource?.let { id ->
            binding.iconView.setImageResource(id)
        }
        // Confirm styling goes to the secondary button and cancel styling to the primary one; a
        // null color keeps the layout's default.
        data.confirmText?.let {
            it.backgroundColor?.let {
                // Colors are resource ids resolved through requireContext, so this must run while
                // the fragment is attached.
                binding.secondaryButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), it)
                    )
            }
            it.textColor?.let {
                binding.secondaryButton.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            it
                        )
                    )
                )
            }
        }
        data.cancelText?.let {
            it.backgroundColor?.let {
                binding.primaryButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), it)
                    )
            }
            it.textColor?.let {
                binding.primaryButton.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            it
                        )
                    )
                )
            }
        }
    }

    override fun bindViews() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it?.getContentIfNotHandled()) {
                // Any other event content, including null, is ignored.
                DismissState.Close -> dialog?.dismiss()
            }

        }
        // The binding posts PopUpAction for the primary button, which shows the cancel text and
        // style, and PopUpDismissed for the secondary one, which shows the confirm text and style
        // (see initViews); every other result is ignored.
        viewModel.result.observe(this) { result ->
            when (result?.getContentIfNotHandled()) {
                // A PopUpAction result runs the secondary handler, while PopUpDismissed runs the
                // primary one.
                PopUpAction -> {
                    onSecondaryClick()
                }

                PopUpDismissed -> {
                    onPrimaryClick()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Nothing here closes the dialog after a result, so each subclass decides whether a handler
     * also dismisses it.
     */
    abstract fun onPrimaryClick()
    abstract fun onSecondaryClick()

    /** The primary button's action, run once the popup is confirmed. */
    fun onConfirmed() = onPrimaryClick()

    /** The secondary button's action, run when the popup is declined. */
    fun onDismissed() = onSecondaryClick()
    /**
     * Called from initViews on each view setup; the returned data drives both the view model texts
     * and the button colors.
     */
    abstract fun getAlertData(): BasePopupResData
}
