package ae.torvevik.dawak.ui.auth.fragments.forget_password

import ae.torvevik.dawak.arch.base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.ui.callbacks.CancelUiCreator as EventHandler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ForgotPasswordBinding
import app.country.PhoneFieldState
import app.ui.signin.FunctionObserverAdapter as ObserverFunctionAdapter

/**
 * Screen for recovering a forgotten password.
 *
 */
@AndroidEntryPoint
class ForgetPasswordFragment: Hilt_ForgetPasswordFragment<ForgotPasswordBinding>() {

    private val viewModel by viewModels<ForgetPasswordViewModel>()
    var validationHelper: PhoneFieldState? = null

    /**
     * This method initializes the view components and their properties.
     * It sets the lifecycle owner and the ViewModel for the binding, as well as any other view-specific initializations.
     */
    override fun initViews() {
        // Inside apply, the qualified this is needed; a bare viewModel would refer to the
        // binding's own property.
        binding.apply {
            this.viewModel = this@ForgetPasswordFragment.viewModel
            lifecycleOwner = this@ForgetPasswordFragment
            // Each call creates a new helper, replacing any earlier one.
            validationHelper = PhoneFieldState(requireContext())
            validationHelper?.attachToInput(emailLayout)
            // Throws if the host activity is not an AppCompatActivity.
            validationHelper?.setupCountryPicker(requireActivity() as AppCompatActivity)
        }
    }

    /**
     * This method sets up the LiveData observers for the ViewModel.
     * It observes changes in the ViewModel's data and updates the UI accordingly.
     */
    override fun initObservers() {
        // An empty key is passed as the title.
        this@ForgetPasswordFragment.bindScreenTitle(viewModel, "")
        viewModel.result.observe(this, ObserverFunctionAdapter(29, EventHandler(this, 10)))
    }
}
