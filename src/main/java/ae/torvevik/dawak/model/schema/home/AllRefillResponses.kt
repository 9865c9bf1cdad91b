/*
 * Models the refill-orders payload that Gson parses and that Android Parcelize lets the app pass
 * between components. It holds a FilterParams block of selectable patients, prescribers and
 * statuses, plus a list of orders, each with its medications. filterMapper builds a separate
 * response from a FiltersForOrder that carries only filter options, with the orders left empty.
 * Every property has a default, so the class can be built with no arguments and each missing JSON
 * key keeps its default.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRefillResponses(
    @SerializedName("filterParams") var filterParams: FilterParams = FilterParams(),
    @SerializedName("orders") var orders: List<Order> = emptyList()
): Parcelable {

    /**
     * The refill this response holds: the id of its first order, as text; null when it has none.
     */
    val refill_id: String?
        get() = orders.firstOrNull()?.id?.toString()

    /**
     * Each list defaults to empty, so a response without "filterParams" still gives empty lists
     * rather than null ones.
     */
    @Parcelize
    data class FilterParams(
    @SerializedName("patientList")
    val patientList: List<Patient> = emptyList(),
    @SerializedName("prescriberList")
    val prescriberList: List<Prescriber> = emptyList(),
    @SerializedName("statusList")
    val statusList: List<Status> = emptyList()
    ) : Parcelable {
        // isChecked is a var marked @Transient, and Gson skips transient fields by default. It
        // therefore starts false on every parsed item and only holds state the app sets later.
        @Parcelize
        data class Patient(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = null,
        @Transient
        var isChecked: Boolean = false
    ) :Parcelable

        // name may be null from JSON even though its default is an empty string. filterMapper only
        // builds Prescribers whose name is not blank.
        @Parcelize
        data class Prescriber(
        @SerializedName("name")
        val name: String? = "",
        @Transient
        var isChecked: Boolean= false
    ): Parcelable

        @Parcelize
        data class Status(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @Transient
        var isChecked: Boolean = false
    ): Parcelable
    }

    /**
     * Properties typed nullable, such as deliveryFee or reasonId, accept an explicit JSON null.
     * The non-null ones keep their default only when the key is absent.
     */
    @Parcelize
    data class Order(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("dawakOrderNum") val dawakOrderNum: String = "",
        @SerializedName("deliveryFee") val deliveryFee: Float? = 0f,
        @SerializedName("encounterId") val encounterId: String = "",
        @SerializedName("feedback") val feedback: String? = "",
        @SerializedName("isChanged") val isChanged: Boolean = false,
        @SerializedName("isReviewed") val isReviewed: Boolean = false,
        @SerializedName("isVerify") val isVerify: Boolean = false,
        @SerializedName("medications") val _medications: List<Medication>? = emptyList(),
        @SerializedName("mobileNumber") val mobileNumber: String = "",
        @SerializedName("patientBirthDate") val patientBirthDate: String = "",
        @SerializedName("patientId") val patientId: Int = 0,
        @SerializedName("patientName") val patientName: String = "",
        @SerializedName("patientWeight") val patientWeight: String? = "",
    @SerializedName("paymentMode") val paymentMode: String? = "",
        @SerializedName("prescribedBy") val prescribedBy: String? = "",
        @SerializedName("prescriptionType") val prescriptionType: Int = 0,
        @SerializedName("reasonId") val reasonId: Int? = 0,
        @SerializedName("reasonText") val reasonText: String? = "",
        @SerializedName("refillDate") val refillDate: String = "",
        @SerializedName("relationWithPatient") val relationWithPatient: String? = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("totalAmount") val totalAmount: Float? = 0f,
        @SerializedName("totalStars") val totalStars: Float? = 0f,
        @SerializedName("VAT") val vAT: Int = 0
    ) : Parcelable {
        // Callers should read medications rather than _medications, because this getter turns a
        // JSON null into an empty list.
        val medications: List<Medication> get() {
        return _medications ?: emptyList()
    }
        // isPlaying and isPlayingAll are transient like isChecked. Gson leaves them false, and
        // only app code changes them.
        @Parcelize
        data class Medication(
            @SerializedName("brandName") val brandName: String = "",
            @SerializedName("copay") val copay: Double = 0.0,
            @SerializedName("dosageInstruction") val dosageInstruction: String = "",
            @SerializedName("drugDescription") val drugDescription: String = "",
            @SerializedName("insuranceStatus") val insuranceStatus: String = "",
            @SerializedName("insuranceStatusId") val insuranceStatusId: Int = 0,
            @SerializedName("medicationDispenseExpiryDate") val medicationDispenseExpiryDate: String = "",
            @SerializedName("medicationLeafletPdfUrl") val medicationLeafletPdfUrl: String? = "",
            @SerializedName("medicationRequestId") val medicationRequestId: Int = 0,
        @SerializedName("medicineImage") val medicineImage: String? = "",
            @SerializedName("quantity") val quantity: Int = 0,
            @SerializedName("rejectionReason") val rejectionReason: String = "" ,
            @SerializedName("isRemoved") val isRemoved: Boolean = false,
            @Transient
            var isPlaying: Boolean = false,
            @Transient
            var isPlayingAll: Boolean = false
        ) : Parcelable

    }

    /**
     * Converts the separate filters response into this type, so filter screens can read
     * filterParams the same way as from a full refill response.
     */
    fun filterMapper(filterData: FiltersForOrder): AllRefillResponses {
        // Statuses named exactly "In-Progress" are left out of the choices. For example, [Pending,
        // In-Progress, Delivered] becomes [Pending, Delivered]. The match is case-sensitive.
        val filteredStatusList = filterData.orderStatusList
            .filter { it.status != "In-Progress" }

        // Patients map patientId to id and patientName to name. Prescribers with a null, empty or
        // whitespace-only prescribedBy are dropped. All three lists keep the order of the source
        // lists.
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

        // orders is left at its empty default, so refill_id on the returned object is always null.
        return AllRefillResponses(
            filterParams = filterParams
        )
    }


}
