/*
 * Holds a payment outcome decoded by Gson and carries it between Android components as a
 * Parcelable. writeToParcel and Creator must keep one field order.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentResult(
    @SerializedName("response_status")
    val responseStatus: String? = null,
    @SerializedName("tran_ref")
    private val tranRef: String? = null,
    @SerializedName("MRN")
    val MRN: String? = null
) : Parcelable {

    val isSuccess: Boolean
        get() = responseStatus == "A"

    /**
     * Returns null when the status is anything but "A", even if tranRef is set.
     */
    fun transResult(): String? = if (isSuccess) tranRef else null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseStatus)
        dest.writeString(tranRef)
        dest.writeString(MRN)
    }

    class Creator : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            // Reads the fields in the order writeToParcel wrote them: status, reference, then MRN.
            return PaymentResult(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResult> = Creator()
    }

}
