/*
 * Collects the upload form values from UploadPrescriptionViewModel, sends them through
 * fileRepository.uploadDubaiPrescription, and turns the reply into a view model effect. Each value
 * is read once, before the suspending call, so edits made during the upload are not sent. A
 * successful reply leads to a prescription-file request, an expiry message or a
 * NavigateToOrderEvent. A failed reply leads to showError.
 */
package app.prescription2

import app.prescription.upload.FileDataUi as UploadedPrescription
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.util.ResponseUtils
import kotlinx.coroutines.CoroutineScope

/**
 * ERX validation coroutine - runs when selectedId is null.
 */
internal class ErxValidationCoroutine(
    private val viewModel: UploadPrescriptionViewModel,
    private val request: CoroutineScope
) {

    suspend operator fun invoke() {
        val patientName = viewModel.searchQuery.value.orEmpty()
        // With no AddressModel in errorMessage, -1 is sent as copies.
        val addressId = (viewModel.errorMessage.value as AddressModel?)?.addressIdEntity ?: -1
        // A selectedPosition of -1 means nothing is chosen and is sent as a null facilityId, while
        // 2 is sent as 2.
        val selectedFacilityType = viewModel.selectedPosition.takeIf { it != -1 }

        val selectedPaymentType = viewModel.titleText.value as PaymentSource
        // An empty insurance number is sent as a null remark, the same as having no value.
        val selectedPayPalMethodId = viewModel.insuranceNumber.value?.takeIf { it.isNotEmpty() }
        val prescriptionFiles = viewModel.prescriptionFiles.value as ArrayList<UploadedPrescription>?


        val response = viewModel.fileRepository.uploadDubaiPrescription(
            scope = request,
            exAdId = viewModel.selectedId,
            copies = addressId,
            uploadedPrescription = selectedPaymentType,
            facilityId = selectedFacilityType,
            remark = selectedPayPalMethodId,
            fileList = prescriptionFiles,
            note = patientName
        )
        if (ResponseUtils.isSuccessful(response)) {
            val data = response.data?.data
            data?.apply {
                // Only an explicit false asks for a prescription file. A null isErxValid goes on
                // to the expiry check.
                if (data.isErxValid == false) {
                    viewModel.needsPrescriptionFile.value = true
                } else {
                    if (data.isErxExpired == true) {
                        viewModel.showMessage("Erx is expired")
                    } else {
                        // A valid, unexpired ERX with an empty prescription number ends with no
                        // event and no message.
                        if (data.dawakPrescriptionNumber.isNotEmpty())
                            viewModel.publishResult(
                                NavigateToOrderEvent(
                                    data.dawakPrescriptionNumber
                                )
                            )
                    }
                }
            }
        } else {
            viewModel.showError("${response.message}")
        }
    }
}
