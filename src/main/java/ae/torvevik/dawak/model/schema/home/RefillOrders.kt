/*
 * Holds one refill order as read from JSON through the Gson keys, and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel are a pair that must handle
 * the fields in the same order. Nullable flags and counts travel as a presence int followed by the
 * value, and lists travel as a count followed by each item. CREATOR routes unparcelling into that
 * constructor. mapStatusEnum derives a status code from orderStatusId, the medications list and
 * isExternalPrescription.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Some property names differ from their JSON keys: statusId becomes orderStatusId,
 * otcSuggestedProducts becomes products, and paymentTypeId becomes paymentType. Every parameter
 * has a default, so on the JVM Kotlin also generates a no-argument constructor.
 */
data class RefillOrders(
    @JsonKey("orderId") val orderId: Int = 0,
    @JsonKey("orderNumber") val orderNumber: String? = "",
    @JsonKey("prescriptionNumber") val prescriptionNumber: String? = "",
    @JsonKey("statusId") val orderStatusId: Int = 0,
    @JsonKey("prescriptionSubType") val prescriptionSubType: Int = 0,
    @JsonKey("status") val orderStatus: String? = "",
    @JsonKey("prescriptionDate") val prescriptionDate: String? = "",
    @JsonKey("orderLocation") val orderLocation: String? = "",
    @JsonKey("prescribedBy") val prescribedBy: String? = "",
    @JsonKey("patientId") val patientId: Int = 0,
    @JsonKey("patientName") val patientName: String = "",
    @JsonKey("patientWeight") val patientWeight: String? = "",
    @JsonKey("patientBirthDate") val patientBirthDate: String? = "",
    @JsonKey("relationWithPatient") val relationWithPatient: String? = "",
    @JsonKey("patientRelationId") val patientRelationId: Int = 0,
    @JsonKey("isChanged") val isChanged: Boolean? = false,
    @JsonKey("isReviewed") var isReviewed: Boolean? = false,
    @JsonKey("isHomeDelivery") var isHomeDelivery: Boolean = false,
    @JsonKey("channel") val channel: String? = "",
    @JsonKey("isVerify") val isVerify: Boolean? = false,
    @JsonKey("medications") val medications: List<Medication> = emptyList(),
    @JsonKey("otcSuggestedProducts") val products: List<Product> = emptyList(),
    @JsonKey("subTotal") val subTotal: Float = 0f,
    @JsonKey("isPaid") var isPaid: Boolean? = false,
    @JsonKey("reasonText") val reasonText: String? = "",
    @JsonKey("isExternalPrescription") val isExternalPrescription: Boolean = false,
    @JsonKey("processInstanceId") val processInstanceId: Int = 0,
    @JsonKey("mobileNumber") val mobileNumber: String = "",
    @JsonKey("prescriptionType") val prescriptionType: Int = 0,
    @JsonKey("paymentTypeId") val paymentType: Int? = 0,
    @JsonKey("newMedicationCount") val newMedicationCount: Int? = 0,
    @JsonKey("paymentMode") val paymentMode: String? = null,
    @JsonKey("paymentModeArabic") val paymentModeArabic: String? = null,
    @JsonKey("feedback") val feedback: String? = null,
    @JsonKey("totalStars") val totalStars: Int? = null,
    @JsonKey("taskId") val taskId: Int = 0
) : Parcelable {

    // A Parcel carries no field names, so reads here must follow writeToParcel one for one. A
    // field added or moved on only one side shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        orderId = parcel.readInt(),
        orderNumber = parcel.readString(),
        prescriptionNumber = parcel.readString(),
        orderStatusId = parcel.readInt(),
        prescriptionSubType = parcel.readInt(),
        orderStatus = parcel.readString(),
        prescriptionDate = parcel.readString(),
        orderLocation = parcel.readString(),
        prescribedBy = parcel.readString(),
        patientId = parcel.readInt(),
        patientName = parcel.readString()!!,
        patientWeight = parcel.readString(),
        patientBirthDate = parcel.readString(),
        relationWithPatient = parcel.readString(),
        patientRelationId = parcel.readInt(),
        // Nullable values are stored as a presence flag followed by the value
        isChanged = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isReviewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isHomeDelivery = parcel.readInt() != 0,
        channel = parcel.readString(),
        isVerify = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        medications = mutableListOf<Medication>().apply {
            // The list arrives as its count followed by that many Medication records. A count of 0
            // leaves the list empty, and the loop reads nothing further.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Medication.CREATOR.createFromParcel(parcel))
            }
        },
        products = mutableListOf<Product>().apply {
            // Products are read with the parcelize creator for Product, so they must be in the
            // format that Product's own writeToParcel produces.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel))
            }
        },
        subTotal = parcel.readFloat(),
        isPaid = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        reasonText = parcel.readString(),
        isExternalPrescription = parcel.readInt() != 0,
        processInstanceId = parcel.readInt(),
        mobileNumber = parcel.readString()!!,
        prescriptionType = parcel.readInt(),
        paymentType = if (parcel.readInt() == 0) null else parcel.readInt(),
        newMedicationCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        paymentMode = parcel.readString(),
        paymentModeArabic = parcel.readString(),
        feedback = parcel.readString(),
        totalStars = if (parcel.readInt() == 0) null else parcel.readInt(),
        taskId = parcel.readInt()
    )

    /**
     * Function to map status to enum.
     */
    fun mapStatusEnum(): Int {
        // Check if medications list is empty
        val orderStatusInt = if (medications.isEmpty()) {
            // If external prescription, add 100 to orderStatusId
            if (isExternalPrescription) orderStatusId + 100 else orderStatusId
        } else {
            // When medications are present, the +100 offset is never applied, even for an external
            // prescription.
            orderStatusId
        }

        // Example with orderStatusId 4: no medications and an external prescription gives 104; no
        // medications and not external gives 4; any medications gives 4.
        return orderStatusInt
    }

    // Parcelable implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here is matched, in the same position, by a read in the Parcel constructor.
        parcel.writeInt(orderId)
        parcel.writeString(orderNumber)
        parcel.writeString(prescriptionNumber)
        parcel.writeInt(orderStatusId)
        parcel.writeInt(prescriptionSubType)
        parcel.writeString(orderStatus)
        parcel.writeString(prescriptionDate)
        parcel.writeString(orderLocation)
        parcel.writeString(prescribedBy)
        parcel.writeInt(patientId)
        // patientName is non-null, so the string written here is never null. That lets the
        // constructor's `!!` hold for parcels produced by this method.
        parcel.writeString(patientName)
        parcel.writeString(patientWeight)
        parcel.writeString(patientBirthDate)
        parcel.writeString(relationWithPatient)
        parcel.writeInt(patientRelationId)
        // A null writes only a 0. A value writes a 1 and then 1 or 0, so false becomes 1,0 and
        // true becomes 1,1. The reader consumes one int for null and two otherwise, so both sides
        // must branch identically.
        if (isChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChanged) 1 else 0)
        }
        // isReviewed is a var, so it cannot be smart-cast to Boolean. Copying it into a local val
        // allows the `if (isReviewed)` below.
        val isReviewed = this.isReviewed
        if (isReviewed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReviewed) 1 else 0)
        }
        // isHomeDelivery is non-null, so it takes a single int with no presence flag, unlike the
        // nullable flags around it.
        parcel.writeInt(if (isHomeDelivery) 1 else 0)
        parcel.writeString(channel)
        if (isVerify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerify) 1 else 0)
        }
        parcel.writeInt(medications.size) // Save size of the medications list
        // The same flags are passed down so that each Medication writes itself under the same
        // conditions as this order.
        medications.forEach { medication ->
            medication.writeToParcel(parcel, flags)
        }
        parcel.writeInt(products.size) // Save size of the products list
        products.forEach { product ->
            product.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(subTotal)
        // Same local copy as isReviewed, because isPaid is also a var.
        val isPaid = this.isPaid
        if (isPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid) 1 else 0)
        }
        parcel.writeString(reasonText)
        // A non-null Boolean written as a single int, read back with `!= 0`.
        parcel.writeInt(if (isExternalPrescription) 1 else 0)
        parcel.writeInt(processInstanceId)
        parcel.writeString(mobileNumber)
        parcel.writeInt(prescriptionType)
        // paymentType is a val, so after the null check it smart-casts to Int for writeInt.
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentType)
        }
        if (newMedicationCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newMedicationCount)
        }
        parcel.writeString(paymentMode)
        parcel.writeString(paymentModeArabic)
        parcel.writeString(feedback)
        // totalStars follows the same flag-then-value layout as the other nullable ints.
        if (totalStars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalStars)
        }
        // taskId is the last value written and the last one the constructor reads.
        parcel.writeInt(taskId)
    }

    // Returning 0 declares that no file descriptors are carried in this parcel.
    override fun describeContents(): Int = 0

    /**
     * Returns true when the patient's weight is missing or empty.
     */
    fun isWeightAvailable(): Boolean {
        // An empty string counts as missing, the same as null, but a string of spaces does not.
        return patientWeight == null || patientWeight.isEmpty()
    }

    /**
     * The delivery slot picked on the reschedule screen (date, shown time range, position in the
     * slot list); kept on the device only, neither sent nor parcelled.
     */
    @Transient
    var deliveryDate: String? = null
    // These properties are declared in the class body, not the primary constructor. They therefore
    // take no part in the data class's equals, hashCode, copy or toString. A copy made through
    // copy() or CREATOR starts with null dates and slot 0.
    @Transient
    var deliveryTime: String? = null
    @Transient
    var deliverySlot: Int = 0

    // Returns subTotal exactly as received; no copay adjustment is computed here.
    fun subTotalCopay(): Float {
        return subTotal
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefillOrders> = object : Parcelable.Creator<RefillOrders> {
            // Delegates to the secondary constructor, so the read order is defined there alone.
            override fun createFromParcel(parcel: Parcel): RefillOrders {
                return RefillOrders(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the caller to
            // populate.
            override fun newArray(size: Int): Array<RefillOrders?> {
                return arrayOfNulls(size)
            }
        }
    }
}
