/*
 * Holds a payment-verification reply whose fields may arrive in several shapes, and transResult
 * folds them into one TransactionResult. It is Parcelable, so it can be passed between Android
 * components.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize
import app.belmetra.TransactionResult

@Parcelize
data class VerifyPaymentResponse(
    @JsonKey("payment_result")
    private val paymentResult: PaymentResult? = null,
    @JsonKey("isPaid")
    private val isPaid: Boolean? = null,
    @JsonKey("tran_ref")
    private val tranRef: String? = null,
    @JsonKey("transactionId")
    private val transactionId: String? = null,
    @JsonKey("MRN")
    val MRN: String? = null,
    @JsonKey("warehouseId")
    val warehouseId: Int? = 0,
    @JsonKey("warehouseName")
    val warehouseName: String? = null
) : Parcelable {

    /**
     * Takes the first non-null signal in order: isPaid, then paymentResult's isSuccess, then
     * whether tranRef is non-blank. It returns null only when all three are absent.
     */
    private fun isPaymentDone(): Boolean? =
        isPaid ?: paymentResult?.isSuccess ?: tranRef?.isNotBlank()

    /**
     * The reference comes from tranRef, then transactionId, then paymentResult. A null payment
     * state counts as not paid. A missing warehouseId becomes 0, and a missing name becomes an
     * empty string.
     */
    fun transResult() = TransactionResult(
        tranRef = tranRef ?: transactionId ?: paymentResult?.transResult(),
        isPaymentDone() == true,
        patientMrn = MRN ?: paymentResult?.MRN,
        warehouseId = warehouseId ?: 0,
        warehouseName = warehouseName.orEmpty()
    )

}
