package app.deeplink

/**
 * How the user pays for a delivery, with the payment-mode code sent to the server. CARD is 2 (an
 * order already paid is confirmed as CARD with code 2); code 3 is taken by orders with nothing left
 * to pay, so CASH and SAMSUNG_PAY take the remaining 1 and 4.
 */
enum class PaymentMethod(val code: Int) {
    CASH(1),
    CARD(2),
    SAMSUNG_PAY(4)
}
