/*
 * Runs loadAddresses between a progress state and a dismiss state by using runWithProgress.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun UploadPrescriptionViewModel.launchLoadAddresses(uploadPrescriptionViewModel: CoroutineScope) {
    runWithProgress { loadAddresses(uploadPrescriptionViewModel) }
}
