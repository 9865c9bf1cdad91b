/*
 * Turns one-shot UI events into actions on a BaseActivity. It unwraps the event's content once
 * and, depending on the state, shows or hides the loader, reports an error through AppMessenger,
 * shows a toast, or navigates up. It finishes the activity when there is nothing to go back to.
 * The kind passed in picks between two branches that differ only in that ToastState is handled
 * just for kind 0.
 */
package app.ui.base

import android.widget.Toast

import app.common2.AppMessenger
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.navigation.NavigationHelper
import app.ui.state.DismissState
import app.ui.state.ErrorState
import app.ui.state.MessageState
import app.ui.state.ProgressState
import app.ui.state.ToastState
import app.ui.state.UiState
import app.ui.state.Event

class BaseActivityEventHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // The argument must be a non-null Event whose content is a UiState or null; a null result
        // from getContentIfNotHandled ends the call with no action.
        val state = (event as Event<*>).getContentIfNotHandled() as UiState? ?: return
        when (kind) {
            0 -> when (state) {
                is ProgressState -> activity.showLoader((state as ProgressState).progressText)
                DismissState.HideLoader -> activity.loader?.dismiss()
                is ErrorState -> AppMessenger.showError(activity, (state as ErrorState).message, 1, false)
                is MessageState -> activity.showToast((state as MessageState).message)
                is ToastState -> Toast.makeText(activity, (state as ToastState).message, Toast.LENGTH_LONG).show()
                DismissState.Close -> {
                    try {
                        // navigateUp returns false when there is no destination to pop, and the
                        // activity finishes instead. A failure to find the controller is recorded
                        // with Crashlytics and swallowed.
                        if (!NavigationHelper.findNavController(activity).navigateUp()) activity.finish()
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(e)
                    }
                }
            }
            else -> when (state) {
                is ProgressState -> activity.showLoader((state as ProgressState).progressText)
                DismissState.HideLoader -> activity.loader?.dismiss()
                is ErrorState -> AppMessenger.showError(activity, (state as ErrorState).message, 1, false)
                is MessageState -> activity.showToast((state as MessageState).message)
                DismissState.Close -> {
                    try {
                        if (!NavigationHelper.findNavController(activity).navigateUp()) activity.finish()
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
