/*
 * Observes UiState events for a fragment and turns each one into an action: show or dismiss the
 * loader, show a short or long toast, or navigate up. The status set at construction picks between
 * two branches that differ only in toast handling. An event that has already been handled does
 * nothing.
 */
package app.ui.base

import ae.torvevik.dawak.arch.base.BaseFragment
import app.common2.AppMessenger
import app.ui.state.ErrorState
import app.ui.state.Event
import app.ui.state.MessageState
import app.ui.state.ProgressState
import app.ui.state.SimpleState
import app.ui.state.ToastState
import app.ui.state.UiState

/**
 * Holding the fragment lets each state call that fragment's loader, toast and navigation methods
 * directly.
 */
class UiEventObserver(
    private val fragment: BaseFragment<*>,
    private val status: Int,
) : (Event<UiState>) -> Unit {
    override fun invoke(p1: Event<UiState>) {
        // Only status 0 also handles toast states
        if (status == 0) {
            // ErrorState gives a short toast and MessageState a long one. ToastState is shown
            // through AppMessenger using the fragment's context, which requires the fragment to be
            // attached.
            p1.getContentIfNotHandled()?.let { uiState ->
                when (uiState) {
                    is ProgressState                           -> fragment.showLoader(uiState.progressText)

                    is SimpleState.Dismiss                     -> fragment.dismissLoader()

                    is ErrorState                              -> fragment.showToast(uiState.message)

                    is MessageState                            -> fragment.showLongToast(uiState.message)

                    is ToastState -> AppMessenger.showToast(fragment.requireContext(), uiState.message, 1, true)

                    is SimpleState.Navigate                               -> fragment.navigateUp()
                }
            }
        } else {
            // In this branch ToastState, along with any other state not listed, falls to the empty
            // else arm and is ignored.
            p1.getContentIfNotHandled()?.let { uiState ->
                when (uiState) {
                    is ProgressState                             -> fragment.showLoader(uiState.progressText)

                    is SimpleState.Dismiss                     -> fragment.dismissLoader()

                    is ErrorState                              -> fragment.showToast(uiState.message)

                    is MessageState                            -> fragment.showLongToast(uiState.message)

                    is SimpleState.Navigate                               -> fragment.navigateUp()

                    else -> {}
                }
            }
        }
    }
}
