/*
 * Hosts the screen for setting or updating a password. The arguments choose the mode and carry the
 * user name and token into the view model. Both password fields get a text watcher and a focus
 * listener, and the view model's result stream is observed for the screen's outcome.
 */
package ae.torvevik.dawak.ui.auth.fragments.reset_password

import ae.torvevik.dawak.ui.auth.fragments.forget_password.PasswordUpdatedBottomSheet
import androidx.fragment.app.viewModels
import app.databinding.ResetPasswordBinding
import app.deeplink.ScreenSource
import app.ui.callbacks.CancelUiCreator as EventHandler
import app.ui.signin.FunctionObserverAdapter
import app.resetpassword.FieldFocusListener
import resetpassword.PasswordTextWatcher
import screens.ScreenUtils

class ResetPasswordFragment : Hilt_ResetPasswordFragment<ResetPasswordBinding>() {

    private val viewModel: ResetPasswordViewModel by viewModels()
    var passwordUpdatedSheet: PasswordUpdatedBottomSheet? = null

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        
        val args = arguments
        // With no arguments, or with neither mode key, the view model keeps its defaults: set
        // mode, an empty user name and an empty token.
        if (args != null) {
            // SET_PASSWORD is tested first, so it wins when both keys are present; a missing
            // string key falls back to an empty string.
            if (args.containsKey("SET_PASSWORD")) {
                viewModel.isUpdatePassword.value = false
                viewModel.userNameForOtp = args.getString("USER_NAME_FOR_OTP", "")
                viewModel.updatePasswordToken = args.getString("UPDATE_PASSWORD_TOKEN", "")
            } else if (args.containsKey("UPDATE_PASSWORD")) {
                viewModel.updatePasswordToken = args.getString("UPDATE_PASSWORD_TOKEN", "")
                viewModel.isUpdatePassword.value = true
                viewModel.userNameForOtp = args.getString("USER_NAME_FOR_OTP", "")
                // Only update mode replaces the SetPassword screens the view model loads in its
                // init.
                viewModel.updateScreens(
                    ScreenUtils.screensOf(ScreenSource.ResetPassword)
                )
            }
        }
        
        val resetBinding = binding
        val newPasswordInput = resetBinding.passwordLayout
        // Index 0 marks the new-password field and 1 the confirm field for the shared watcher and
        // listener types; a layout with no EditText gets nothing attached.
        newPasswordInput.editText?.addTextChangedListener(PasswordTextWatcher(resetBinding, 0))
        newPasswordInput.editText?.onFocusChangeListener = FieldFocusListener(resetBinding, 0)
        val confirmPasswordInput = resetBinding.confirmPasswordLayout
        confirmPasswordInput.editText?.addTextChangedListener(PasswordTextWatcher(resetBinding, 1))
        confirmPasswordInput.editText?.onFocusChangeListener = FieldFocusListener(resetBinding, 1)
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")
        viewModel.result.observe(
            this,
            FunctionObserverAdapter(19, EventHandler(this, 21))
        )
    }

    /**
     * Exposes the private view model to Java callers under the name requireViewModel.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): ResetPasswordViewModel = viewModel
}
