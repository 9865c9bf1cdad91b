package ae.torvevik.dawak.ui.auth.belmetra.login_for_linking

import androidx.fragment.app.viewModels
import app.databinding.BelmeTraLoginBinding
import app.ui.observers.StateObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * The password screen that links the BelmeTra profile to an existing account; StateObserver's
 * branch 4 handles a linked account and the way to the password screen.
 */
@AndroidEntryPoint
class LoginBelmeTraFragment : Hilt_LoginBelmeTraFragment<BelmeTraLoginBinding>() {

    val viewModel: LoginBelmeTraViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.setUiState(viewModel.passwordInput)
        binding.lifecycleOwner = this
        binding.invalidateAll()
    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(viewLifecycleOwner) {
            StateObserver(this, 4).invoke(it)
        }
    }
}
