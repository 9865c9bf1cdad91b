/*
 * Describes a refill-order query that Android components can pass as a Parcelable and send as
 * JSON, and turns its filters into an OrderByFilterRequest. Callers fill FilterParams, then call
 * mapFilterForOrders to get the converted request.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKey

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillOrderAgainstPrescriptionRequest(
    @JsonKey("filterParams")
    val filterParams: FilterParams = FilterParams(),
    @JsonKey("patientId")
    val patientId: String = ""
) : Parcelable {

    @Parcelize
    data class FilterParams(
        @JsonKey("encounterId")
        val encounterId: String = "",
        @Transient
        val orderNumber: String = "",
        @JsonKey("endDate")
        val endDate: String = "",
        @JsonKey("patients")
        val patients: List<Int> = emptyList(),
        @JsonKey("prescribers")
        val prescribers: List<String> = emptyList(),
        @JsonKey("startDate")
        val startDate: String = "",
        @JsonKey("status")
        val status: List<Int> = emptyList(),
        @Transient
        var isGenerated: Boolean? = null,
    ) : Parcelable

    // Empty filter values are sent as null.
    fun mapFilterForOrders(it: RefillOrderAgainstPrescriptionRequest): OrderByFilterRequest {
        // Filters are taken from the argument, not from this instance's own filterParams.
        val filterParams = it.filterParams
        // isGenerated is negated, so null stays null and true becomes isPrescriptionOrder = false;
        // encounterId is sent as prescriptionNumber.
        return OrderByFilterRequest(
            endDate = filterParams.endDate.ifEmpty { null },
            isPrescriptionOrder = filterParams.isGenerated?.not(),
            orderNumber = filterParams.orderNumber.ifEmpty { null },
            patientList = filterParams.patients.ifEmpty { null },
            prescriberList = filterParams.prescribers.ifEmpty { null },
            prescriptionNumber = filterParams.encounterId.ifEmpty { null },
            startDate = filterParams.startDate.ifEmpty { null },
            statusList = filterParams.status.ifEmpty { null },
        )
    }
}
