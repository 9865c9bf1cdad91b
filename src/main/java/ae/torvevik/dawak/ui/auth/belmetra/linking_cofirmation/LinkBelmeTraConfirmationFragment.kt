package ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation

import androidx.fragment.app.viewModels
import app.databinding.LinkBelmeTraConfirmationBinding
import app.ui.observers.StateObserver
import app.ui.state.Event
import dagger.hilt.android.AndroidEntryPoint
import uaepasslink.LinkAccountEvent
import uaepasslink.RegisterAccountEvent

/**
 * Asks whether the BelmeTra profile should be linked to an existing account (confirm) or used to
 * register a new one (cancel); StateObserver's branch 2 opens the chosen screen.
 */
@AndroidEntryPoint
class LinkBelmeTraConfirmationFragment : Hilt_LinkBelmeTraConfirmationFragment<LinkBelmeTraConfirmationBinding>() {

    val viewModel: LinkBelmeTraConfirmationViewModel by viewModels()

    override fun initViews() {
        binding.linkBelmeTraViewModel = viewModel
        binding.lifecycleOwner = this
        binding.confirmButton.setOnClickListener {
            viewModel.mutableResult.value = Event(LinkAccountEvent(viewModel.userData))
        }
        binding.cancelButton.setOnClickListener {
            viewModel.mutableResult.value = Event(RegisterAccountEvent(viewModel.userData))
        }
    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(viewLifecycleOwner) {
            StateObserver(this, 2).invoke(it)
        }
    }
}
