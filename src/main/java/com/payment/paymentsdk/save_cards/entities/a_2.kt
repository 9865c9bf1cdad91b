package com.payment.paymentsdk.save_cards.entities

/**
 * One row of the saved-cards list: a() the masked number and b() the card type it shows, c() the
 * gateway's token and d() the reference of the payment that saved the card, which pay with it.
 */
class a_2(private val card: SavedCard) {
    fun a(): String = card.cardSecure

    fun b(): String = card.cardType

    fun c(): String = card.token

    fun d(): String = card.transactionRef
}
