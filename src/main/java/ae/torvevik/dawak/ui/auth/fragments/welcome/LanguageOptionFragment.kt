package ae.torvevik.dawak.ui.auth.fragments.welcome

import androidx.fragment.app.viewModels
import app.databinding.LanguageOptionsBaseBinding
import app.ui.callbacks.CancelUiCreator as EventHandler
import app.ui.signin.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first screen of a new installation (layout fragment_language_options): the user picks
 * English or Arabic. Its events (CancelUiCreator case 28) open sign-in or the tutorial.
 */
@AndroidEntryPoint
class LanguageOptionFragment : Hilt_LanguageOptionFragment<LanguageOptionsBaseBinding>() {

    private val viewModel: LanguageOptoinsViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initObservers() {
        viewModel.result.observe(viewLifecycleOwner, FunctionObserverAdapter(28, EventHandler(this, 28)))
    }
}
