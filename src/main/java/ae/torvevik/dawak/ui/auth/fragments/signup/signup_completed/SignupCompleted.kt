package ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed

import ae.torvevik.dawak.R
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.databinding.SignupCompletedBaseBinding
import app.ui.base.ScreenOwner
import app.ui.state.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Final screen of the sign-up flow shown after successful account creation or UAE Pass linking.
 *
 * Uses [SignupCompletedViewModel] for UI state and navigation events.
 */
@AndroidEntryPoint
class SignupCompleted : Hilt_SignupCompleted<SignupCompletedBaseBinding>(),
    ScreenOwner {

    /**
     * Scoped to this fragment, so the binding and the observers below share one instance.
     */
    private val viewModel: SignupCompletedViewModel by viewModels()
    override fun initViews() {
        with(binding) {
            this.viewModel = this@SignupCompleted.viewModel
            // Needed for the layout's LiveData bindings to update while the screen is active.
            lifecycleOwner = this@SignupCompleted
        }

    }

    override fun initObservers() {
        bindViewModel(
            viewModel = viewModel
        )

        // The buttons' events (CancelUiCreator case 24); registered first, as each result goes to
        // one observer.
        viewModel.result.observe(this, app.ui.signin.FunctionObserverAdapter(24, app.ui.callbacks.CancelUiCreator(this, 24)))
        viewModel.result.observe(this) {
            // Only a Home result navigates. Any other result is ignored here.
            if (it.getContentIfNotHandledOrReturnNull() == BaseViewModel.Screen.Home) {
                // Goes to home with IS_RESTART set to true.
                Navigation.findNavController(requireView()).navigate(
                    R.id.action_to_home, bundleOf(
                        Pair("IS_RESTART", true)
                    )
                )
            }

        }
    }


}
