package app.ui.dispatch

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import states.AddressEmptyState

/**
 * The app's own cases of DispatchRunnable; the minifier had merged them with copies of Material SideSheetBehavior and ExoPlayer AudioFocusManager internals, which stay out of the build in DispatchRunnable.
 */
class DispatchRunnableAppCases(
    @JvmField val payload: Any,
    @JvmField val arg: Int,
    @JvmField val elmKind: Int,
) : Runnable {
    override fun run() {
        // elmKind fixes the payload type; a payload of another type throws ClassCastException.
        when (elmKind) {
            0 -> (payload as CompleteOrderUiCreator).applyState(arg)
            2 -> (payload as MedicationDetailsFragment).adapter.updatePosition(arg)
            4 -> (payload as AddressEmptyState).update(arg)
        }
    }
}
