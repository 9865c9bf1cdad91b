package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel

/** Runs [FetchPrescriptionCoroutine] inside the view model's progress wrapper. */
class LoadPrescriptionCoroutine(val viewModel: MitaBexViewModel) {
    suspend operator fun invoke() {
        // Progress is handled only here; the fetch itself never shows or hides it.
        viewModel.runWithProgress { FetchPrescriptionCoroutine(viewModel)() }
    }
}
