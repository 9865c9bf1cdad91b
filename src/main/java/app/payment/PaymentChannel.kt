package app.payment

/**
 * How the payer pays online: with the card form or with Samsung Pay.
 */
enum class PaymentChannel {
    CARD,
    SAMSUNG
}
