/*
 * Builds the JSON body for updating an encounter's medications from a refill item shown in the UI.
 * fromRefillItemUi copies the item's ids and keeps only medications whose quantity or deleted
 * state differs from the original. It then turns each one into a Medication entry that carries its
 * old and new quantities.
 */
package ae.torvevik.dawak.model.schema.profile.request

import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import com.google.gson.annotations.SerializedName
import app.mitabex.model.RefillItemUi

data class UpdateMedicationRequest(
    @SerializedName("encounterId") val encounterId:Int = 0,
    @SerializedName("isBrandChanged") val isBrandChanged:Boolean = false,
    @SerializedName("medications") val medications:List<Medication> = emptyList(),
    @SerializedName("taskId") val taskId:Int = 0
                                  ) {
    /**
     * Serialized as id, this holds the medication's request id; isRemoved and the two quantities
     * describe the change.
     */
    data class Medication(
        @SerializedName("isRemoved") val isRemoved:Boolean = false,
        @SerializedName("id") val medicationRequestId:Int = 0,
        @SerializedName("newQuantity") val newQuantity: Int = 0,
        @SerializedName("prevQuantity") val prevQuantity: Int = 0,
        @SerializedName("isOTCProduct") val isOTCProduct:Boolean = false
                         )

    companion object
    {
        // Null entries in the item's medications are dropped, and isBrandChanged is always sent as
        // false.
        fun fromRefillItemUi(item: RefillItemUi): UpdateMedicationRequest
        {
            // A medication whose original quantity is null is always sent, with prevQuantity 0;
            // one with quantity 2 and selectedQty 3 is sent as prevQuantity 2, newQuantity 3.
            return UpdateMedicationRequest(
                encounterId = item.itemId,
                taskId = item.taskId,
                isBrandChanged = false,
                // only medications whose quantity or removal state changed are sent
                medications = item.medications.filterNotNull()
                    .filter { medication: MedicationItemUi ->
                        medication.quantity == null
                                || medication.quantity != medication.selectedQty
                                || medication.isDeleted != medication.isDeletedOriginal
                    }
                    .map { medication -> UpdateMedicationRequest.Medication(
                        isRemoved       = medication.isDeleted,
                        medicationRequestId = medication.medicationRequestId,
                        newQuantity     = medication.selectedQty,
                        prevQuantity    = medication.quantity ?: 0,
                        isOTCProduct = medication.isOTCProduct
                                                             )})
        }
    }
}
