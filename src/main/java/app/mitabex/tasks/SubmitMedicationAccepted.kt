/*
 * Submits an accepted medication through the view model's click callback. On success it publishes
 * a PrescriptionRefNav holding the order number and the item's encounter id; a failed result
 * publishes nothing.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.MedicationAcceptedResponse
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.api.RequestResult
import app.mitabex.model.RefillItemUi
import app.navigation.PrescriptionRefNav

/**
 * Order-prescription flow: submits an accepted medication. On success, extracts the
 * order number from the response and publishes [PrescriptionRefNav].
 */
class SubmitMedicationAccepted(
    private val viewModel: MitaBexViewModel,
    private val prescription: RefillItemUi,
    private val medicationId: Int,
) {
    suspend fun run() {
        val flow = viewModel.clickCallback.submitMedication(prescription, medicationId)
        if (flow.isSuccess) {
            // The as? casts make an unexpected payload type produce null instead of throwing.
            val result = flow.getOrNull() as? RequestResult<*>
            val data = (result?.data as? GeneralResponseModel<*>)?.data as? MedicationAcceptedResponse
            // Calling toString on a null orderNumber yields the text "null", so a result is still
            // published.
            val ref = data?.orderNumber.toString()
            val encounterId=prescription.encounterId
            viewModel.publishResult(PrescriptionRefNav(ref,encounterId))
        }
    }
}
