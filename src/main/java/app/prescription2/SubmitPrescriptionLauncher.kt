/*
 * Wraps submitPrescription in runWithProgress, so a progress state is posted before the upload and
 * a dismiss state after it returns.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.prescription.upload.FileDataUi
import kotlinx.coroutines.CoroutineScope

suspend fun UploadPrescriptionViewModel.launchSubmitPrescription(uploadPrescriptionViewModel: CoroutineScope, selectedPaymentMethod: String, prescriptionFile: FileDataUi, optionalFile: FileDataUi) {
    runWithProgress { submitPrescription(uploadPrescriptionViewModel, selectedPaymentMethod, prescriptionFile, optionalFile) }
}
