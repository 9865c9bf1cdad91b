/*
 * Applies one-shot UI states to a ratio-sized bottom sheet. Progress shows the sheet's loader,
 * HideLoader dismisses it, errors and messages go to the sheet's own display methods, and Close
 * calls closeView. Both branches of kind hold the same cases, so kind does not change the outcome.
 */
package app.ui.base

import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet

import app.ui.state.DismissState
import app.ui.state.ErrorState
import app.ui.state.MessageState
import app.ui.state.ProgressState
import app.ui.state.UiState
import app.ui.state.Event

class BaseRatioSheetEventHandler(private val sheet: BaseBottomUpRatioScreenSheet<*>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // A null result from getContentIfNotHandled ends the call; states not listed, such as
        // ToastState, cause no action.
        val state = (event as Event<*>).getContentIfNotHandled() as UiState? ?: return
        when (kind) {
            0 -> when (state) {
                is ProgressState -> sheet.showLoader(state.progressText)
                DismissState.HideLoader -> sheet.loader?.dismiss()
                is ErrorState -> sheet.showError(state.message)
                is MessageState -> sheet.showMessage(state.message)
                DismissState.Close -> sheet.closeView()
            }
            else -> when (state) {
                is ProgressState -> sheet.showLoader(state.progressText)
                DismissState.HideLoader -> sheet.loader?.dismiss()
                is ErrorState -> sheet.showError(state.message)
                is MessageState -> sheet.showMessage(state.message)
                DismissState.Close -> sheet.closeView()
            }
        }
    }
}
