package app.payment

/**
 * SALE takes the amount at once; AUTH only holds it, for orders whose amount may still change.
 */
enum class TransactionType {
    SALE,
    AUTH
}
