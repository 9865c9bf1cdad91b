/*
 * Maps a refill order from the server schema into CompleteOrderUi. Missing amounts and stars
 * become zero, and missing text becomes empty strings.
 */
@file:JvmName("CompleteOrderMapper")

package ae.torvevik.dawak.ui.home.order_prescription_view.model

import ae.torvevik.dawak.model.schema.home.AllRefillResponses

fun AllRefillResponses.Order.toCompleteOrderUi(): CompleteOrderUi = CompleteOrderUi(
    totalAmount = this.totalAmount ?: 0f,
    vat = this.vAT.toFloat(),
    deliveryFee = this.deliveryFee ?: 0f,
    paymentMode = this.paymentMode,
    rating = if (this.isReviewed) {
        CompleteOrderUi.RatingUi(
            feedback = this.feedback.orEmpty(),
            stars = this.totalStars ?: 0f
        )
    } else {
        null
    },
    // Status 2 or 11 carries a cancel reason; status 11 is not counted as a rejection
    cancelUi = if (this.statusCode == 2 || this.statusCode == 11) {
        CompleteOrderUi.CancelUi(
            isRejected = this.statusCode != 11,
            reason = this.reasonText.orEmpty()
        )
    } else {
        null
    }
)
