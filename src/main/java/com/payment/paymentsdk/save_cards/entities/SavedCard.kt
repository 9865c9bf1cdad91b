package com.payment.paymentsdk.save_cards.entities

/**
 * A card kept after a successful payment: the gateway's token and the reference of the payment
 * that made it, with the scheme, type and masked number to show in the list. Two saved cards are
 * the same when all five fields match.
 */
data class SavedCard(
    val token: String,
    val transactionRef: String,
    val cardScheme: String,
    val cardType: String,
    val cardSecure: String,
)
