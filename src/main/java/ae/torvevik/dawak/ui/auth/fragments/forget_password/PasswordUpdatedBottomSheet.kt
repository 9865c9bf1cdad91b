package ae.torvevik.dawak.ui.auth.fragments.forget_password

import ae.torvevik.dawak.R
import android.content.DialogInterface
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordFragment
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import app.databinding.PasswordUpdatedBinding

/**
 * A bottom sheet dialog fragment shown once the password has been updated.
 *
 * @param viewModel The view model to be used for binding with the sheet's layout (a restored sheet
 * takes the reset-password screen's own).
 */
class PasswordUpdatedBottomSheet(viewModel: ResetPasswordViewModel? = null) : BaseBottomUpSheet<PasswordUpdatedBinding>(R.layout.bottom_sheet_password_updated) {

    val viewModel: ResetPasswordViewModel by lazy { viewModel ?: (requireActivity().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment).also { it.passwordUpdatedSheet = this }.getViewModel() }

    /**
     * Initializes the views and sets up data binding for the bottom sheet.
     *
     * This method sets the lifecycle owner for data binding and binds the view model to the layout.
     */
    override fun initViews() {
        // Without a lifecycle owner, LiveData read by the layout would not refresh after the first
        // bind.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun bindViews() {}

    /**
     * Lets the view model start its follow-up work when the dialog is dismissed.
     *
     * @param dialog The dialog instance that is being dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The dialog is dismissed first, so the follow-up runs after the sheet is gone.
        super.onDismiss(dialog)
        // Runs however the sheet was closed, whether by swipe, back press or code; a rotation only
        // rebuilds the sheet, so it runs nothing.
        if (activity?.isChangingConfigurations != true) viewModel.onPasswordUpdated()
    }

}
