/*
 * Runs one upload per call. The chosen coroutine is wrapped in the view model's runWithProgress,
 * and the caller's CoroutineScope is passed through as the repository call's scope.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

// ---------------------------------------------------------------------------
// selectedId == null → ERX path; else → prescription submit path.
// ---------------------------------------------------------------------------
internal class PrescriptionFlowCoroutine(private val viewModel: UploadPrescriptionViewModel) {
    suspend operator fun invoke(request: CoroutineScope) {
        // selectedId is read once here to choose the path, and the chosen coroutine reads it again
        // when it builds its request.
        if (null == viewModel.selectedId) {
            viewModel.runWithProgress {
                ErxValidationCoroutine(viewModel, request).invoke()
            }
        } else {
            viewModel.runWithProgress {
                PrescriptionSubmitCoroutine(viewModel, request).invoke()
            }
        }
    }
}
