package app.payment

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * One online payment of an order, as the delivery screen asks for it: the merchant's profile and
 * keys, the order (cart id, description, amount, currency), the payer, the channel (card or
 * Samsung Pay) and whether the amount is taken at once (SALE) or only held (AUTH).
 */
data class PaymentRequest(
    val profileId: String,
    val merchantName: String,
    val cartId: String,
    val merchantId: String,
    val serverKey: String,
    val clientKey: String,
    val language: String,
    val screenTitle: String,
    val cartDescription: String,
    val currency: String,
    val amount: Float,
    val countryCode: String,
    val paymentChannel: PaymentChannel,
    val address: AddressDetails,
    val transactionType: TransactionType,
) {
    /** The amount as the gateway takes it, rounded half up to two decimals. */
    fun amount(): Double = BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /* The names the delivery screen reads the request by. */
    val locale: String get() = language
    val transactionTitle: String get() = screenTitle
    val cardDescription: String get() = cartDescription
    val merchantCountryCode: String get() = countryCode
    val paytabPaymentType: PaymentChannel get() = paymentChannel
    val customerDetails: AddressDetails get() = address
    val paymentTye: TransactionType get() = transactionType
}
