/*
 * Carries a finished order's amounts, payment mode and optional rating and cancellation as
 * parcelable data; null fields mean no value.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteOrderUi(
    val totalAmount:Float?=null,
    val vat:Float?=null,
    val deliveryFee:Float?=null,
    val paymentMode:String?=null,
    val rating: RatingUi?=null,
    val cancelUi: CancelUi?=null
):Parcelable{
    @Parcelize
    data class RatingUi(val feedback:String="", val stars:Float=0f):Parcelable
    /**
     * CancelUi has no defaults, so each one needs both the rejection flag and the reason.
     */
    @Parcelize
    data class CancelUi(val isRejected:Boolean,val reason:String):Parcelable
}
