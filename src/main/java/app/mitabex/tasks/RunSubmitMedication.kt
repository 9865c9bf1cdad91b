package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi

/**
 * Order-prescription flow: wraps [SubmitMedicationAccepted] and executes it through
 * the view model's `runWithProgress`.
 */
class RunSubmitMedication(
    private val viewModel: MitaBexViewModel,
    private val prescription: RefillItemUi,
    private val medicationId: Int,
) {
    suspend fun run() {
        // Progress handling comes from runWithProgress, so SubmitMedicationAccepted itself never
        // shows or hides progress.
        viewModel.runWithProgress {
            SubmitMedicationAccepted(viewModel, prescription, medicationId).run()
        }
    }
}
