package app.payment

/**
 * The payer's contact details sent with a payment. The delivery screen fills street with the
 * payer's email, state with the full name and postalCode with the phone number, and the payment
 * configuration passes them on in the SDK's email, name and phone places.
 */
data class AddressDetails(
    val street: String?,
    val state: String?,
    val postalCode: String?,
)
