package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import app.ui.state.UiState as CommonUiState

/**
 * States of the patient's refill history screen; any other state is one of the shared ones.
 */
sealed class UiState : CommonUiState() {
    /** The orders to list. */
    class ShowRefillsResponse(val refills: List<AllRefillResponses.Order>) : UiState()

    /** The refill was ordered again: the screen goes on to its delivery details. */
    object RefillPackRequestDone : UiState()

    /** Loading is over: the list is shown. */
    object Idle : UiState()
}
