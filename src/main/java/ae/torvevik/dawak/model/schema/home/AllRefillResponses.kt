package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRefillResponses(
    @b("filterParams") var filterParams: FilterParams = FilterParams(),
    @b("orders") var orders: List<Order> = emptyList()
): Parcelable {

    /**
     * The refill this response holds: the id of its first order, as text; null when it has none.
     */
    val refill_id: String?
        get() = orders.firstOrNull()?.id?.toString()

    @Parcelize
    data class FilterParams(
    @b("patientList")
    val patientList: List<Patient> = emptyList(),
    @b("prescriberList")
    val prescriberList: List<Prescriber> = emptyList(),
    @b("statusList")
    val statusList: List<Status> = emptyList()
    ) : Parcelable {
        /**
         * The id comes from patientId in filterMapper. Two patients sharing a name stay separate
         * entries.
         */
        @Parcelize
        data class Patient(
        @b("id")
        val id: Int = 0,
        @b("name")
        val name: String? = null,
        @Transient
        var isChecked: Boolean = false
    ) :Parcelable

        @Parcelize
        data class Prescriber(
        @b("name")
        val name: String? = "",
        @Transient
        var isChecked: Boolean= false
    ): Parcelable

        @Parcelize
        data class Status(
        @b("id")
        val id: Int = 0,
        @b("name")
        val name: String = "",
        @Transient
        var isChecked: Boolean = false
    ): Parcelable
    }

    /**
     * Numeric fields default to 0 and most text fields to an empty string.
     */
    @Parcelize
    data class Order(
        @b("id") val id: Int = 0,
        @b("dawakOrderNum") val dawakOrderNum: String = "",
        @b("deliveryFee") val deliveryFee: Float? = 0f,
        @b("encounterId") val encounterId: String = "",
        @b("feedback") val feedback: String? = "",
        @b("isChanged") val isChanged: Boolean = false,
        @b("isReviewed") val isReviewed: Boolean = false,
        @b("isVerify") val isVerify: Boolean = false,
        @b("medications") val _medications: List<Medication>? = emptyList(),
        @b("mobileNumber") val mobileNumber: String = "",
        @b("patientBirthDate") val patientBirthDate: String = "",
        @b("patientId") val patientId: Int = 0,
        @b("patientName") val patientName: String = "",
        @b("patientWeight") val patientWeight: String? = "",
    @b("paymentMode") val paymentMode: String? = "",
        @b("prescribedBy") val prescribedBy: String? = "",
        @b("prescriptionType") val prescriptionType: Int = 0,
        @b("reasonId") val reasonId: Int? = 0,
        @b("reasonText") val reasonText: String? = "",
        @b("refillDate") val refillDate: String = "",
        @b("relationWithPatient") val relationWithPatient: String? = "",
        @b("status") val status: String = "",
        @b("statusCode") val statusCode: Int = 0,
        @b("totalAmount") val totalAmount: Float? = 0f,
        @b("totalStars") val totalStars: Float? = 0f,
        @b("VAT") val vAT: Int = 0
    ) : Parcelable {
        /**
         * Returns an empty list when _medications is null, so callers can iterate without a null
         * check.
         */
        val medications: List<Medication> get() {
        return _medications ?: emptyList()
    }
        @Parcelize
        data class Medication(
            @b("brandName") val brandName: String = "",
            @b("copay") val copay: Double = 0.0,
            @b("dosageInstruction") val dosageInstruction: String = "",
            @b("drugDescription") val drugDescription: String = "",
            @b("insuranceStatus") val insuranceStatus: String = "",
            @b("insuranceStatusId") val insuranceStatusId: Int = 0,
            @b("medicationDispenseExpiryDate") val medicationDispenseExpiryDate: String = "",
            @b("medicationLeafletPdfUrl") val medicationLeafletPdfUrl: String? = "",
            @b("medicationRequestId") val medicationRequestId: Int = 0,
        @b("medicineImage") val medicineImage: String? = "",
            @b("quantity") val quantity: Int = 0,
            @b("rejectionReason") val rejectionReason: String = "" ,
            @b("isRemoved") val isRemoved: Boolean = false,
            @Transient
            var isPlaying: Boolean = false,
            @Transient
            var isPlayingAll: Boolean = false
        ) : Parcelable

    }

    /**
     * Builds a new response from filterData alone and never reads this instance's filterParams or
     * orders.
     */
    fun filterMapper(filterData: FiltersForOrder): AllRefillResponses {
        // The match is exact and case-sensitive, so only a status spelled "In-Progress" is
        // dropped. For example, "Pending", "In-Progress" and "Delivered" yield two status entries.
        val filteredStatusList = filterData.orderStatusList
            .filter { it.status != "In-Progress" }

        // Every entry starts with isChecked false, so nothing is pre-selected. Patients are copied
        // one for one, including any duplicates.
        val filterParams = FilterParams(
            patientList = filterData.patientList.map { patient ->
                FilterParams.Patient(
                    id = patient.patientId,
                    name = patient.patientName
                )
            },
            prescriberList = filterData.prescriberNameList
                .filter { !it.prescribedBy.isNullOrBlank() }
                .map { prescriber ->
                    FilterParams.Prescriber(name = prescriber.prescribedBy)
                },
            statusList = filteredStatusList.map { status ->
                FilterParams.Status(id = status.statusId, name = status.status)
            }
        )

        // Orders keep their default empty list. The result carries filter options only.
        return AllRefillResponses(
            filterParams = filterParams
        )
    }


}
