/*
 * Uploads the prescription with the view model's current selections, then reports the outcome. On
 * success it posts a navigate-to-order result event; on failure it shows the response message as
 * an error.
 */
package app.prescription2

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionResponse
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.util.ResponseUtils
import app.prescription.upload.FileDataUi
import app.ui.state.Event
import kotlinx.coroutines.CoroutineScope

suspend fun UploadPrescriptionViewModel.submitPrescription(prescriptionViewModel: CoroutineScope, instructions: String, primaryFile: FileDataUi, secondaryFile: FileDataUi) {
    // With no primary address, the address id falls back to -1. titleText and prescriptionFiles
    // must already be set, or the !! throws. searchQuery defaults to an empty string and
    // needsInsuranceCard defaults to false.
    val response = this.insuranceRepository.uploadPrescription(prescriptionViewModel, this.selectedId, this.errorMessage.value?.addressIdEntity ?: (-1), this.titleText.value!!, this.selectedPosition, instructions, primaryFile, secondaryFile, this.prescriptionFiles.value!!, this.searchQuery.value ?: "", this.needsInsuranceCard.value ?: false)

    if (ResponseUtils.isSuccessful(response)) {
        // If the response data or its prescription number is null, the order id becomes an empty
        // string.
        val orderId = (response.data as GeneralResponseModel<UploadPrescriptionResponse>?)?.data?.dawakPrescriptionNumber ?: ""
        this.mutableResult.value = Event(NavigateToOrderEvent(orderId))
    } else {
        showError(response.message.toString())
    }
}
