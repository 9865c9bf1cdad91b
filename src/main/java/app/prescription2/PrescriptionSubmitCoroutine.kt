/*
 * Sends the current form values through insuranceRepository.uploadPrescription and reports the
 * reply back through the view model. It sends no insurance document, attachment or remark. On
 * success it always asks to navigate.
 */
package app.prescription2

import app.prescription.upload.FileDataUi as UploadedPrescription
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.util.ResponseUtils
import app.ui.state.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Prescription submit coroutine - runs when selectedId is set.
 */
internal class PrescriptionSubmitCoroutine(private val viewModel: UploadPrescriptionViewModel,
                                           private val request: CoroutineScope) {

    suspend operator fun invoke() {
        val patientName = viewModel.searchQuery.value.orEmpty()
        val addressId = (viewModel.errorMessage.value as AddressModel?)?.addressIdEntity ?: -1
        val selectedPaymentType = viewModel.titleText.value as PaymentSource
        val prescriptionFiles = viewModel.prescriptionFiles.value as ArrayList<UploadedPrescription>
        // Only an explicit true sets urgent; a null needsInsuranceCard counts as false.
        val canAddInsuranceCard = viewModel.needsInsuranceCard.value == true

        // selectedPosition is sent unchanged as copies, so -1 goes out as -1, whereas the ERX path
        // turns it into null.
        val response = viewModel.insuranceRepository.uploadPrescription(
            scope = request,
            exAdId = viewModel.selectedId,
            code = addressId,
            prescriptionType = selectedPaymentType,
            copies = viewModel.selectedPosition,
            insuranceDocument = null,
            attachment = null,
            remark = null,
            attachments = prescriptionFiles,
            note = patientName,
            urgent = canAddInsuranceCard
        )
        if (ResponseUtils.isSuccessful(response)) {
            val data = response.data?.data
            // A missing body or number becomes an empty string, and navigation is still requested
            // with it.
            val dawakPrescriptionNumber = data?.dawakPrescriptionNumber ?: ""
            // The event is set directly on mutableResult inside an Event wrapper, while the ERX
            // path uses publishResult instead.
            viewModel. mutableResult.value=(Event(NavigateToOrderEvent(dawakPrescriptionNumber)))
        } else {
            viewModel.showError("${response.message}")
        }
    }
}
