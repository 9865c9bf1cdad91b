/*
 * Saves the card from a successful transaction into SavedCardsRepository, but only when the
 * configuration turns the saved-cards UI on, and lists or removes stored cards. Every call goes
 * straight to the one repository built from the Application. Before adding, saveCard passes the
 * transaction through buildSavedCard and then a duplicate check.
 */
package com.payment.paymentsdk.save_cards.presentation.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.save_cards.domain.SavedCardsRepository
import com.payment.paymentsdk.save_cards.entities.SavedCard

internal class SaveCardsViewModel(app: Application) : AndroidViewModel(app) {

    private val application: Application = app
    private val repository = SavedCardsRepository(app)

    fun saveCard(
        configuration: PaymentSdkConfigurationDetails?,
        transactionDetails: PaymentSdkTransactionDetails?
    ) {
        // A null configuration or a null showSaveCardsUI ends the call here, and false ends it on
        // the next line, so nothing is saved unless the flag is true.
        val showSaveCards = configuration?.showSaveCardsUI ?: return
        if (!showSaveCards || transactionDetails == null) return

        val card = buildSavedCard(transactionDetails) ?: return

        val current = repository.getSavedCards()
        // Duplicates are judged by SavedCard's equals against the whole stored list, so saving the
        // same transaction twice adds it once.
        if (current.contains(card)) return

        repository.add(card)
    }

    fun getSavedCards(): List<SavedCard> = repository.getSavedCards()

    fun deleteCard(savedCard: SavedCard) {
        repository.remove(savedCard)
    }

    /** Removes savedCard from the saved cards, as deleteCard. */
    fun a(savedCard: SavedCard) = deleteCard(savedCard)

    private fun buildSavedCard(transactionDetails: PaymentSdkTransactionDetails): SavedCard? {
        // isSuccess is nullable, and both false and null reject the transaction.
        if (transactionDetails.isSuccess != true) return null

        // Each field the card needs must be present; if any one is missing, the result is null and
        // saveCard stores nothing.
        val token = transactionDetails.token ?: return null
        val transactionRef = transactionDetails.transactionReference ?: return null
        val cardScheme = transactionDetails.paymentInfo?.cardScheme ?: return null
        val cardType = transactionDetails.paymentInfo?.cardType ?: return null
        val cardSecure = transactionDetails.paymentInfo?.paymentDescription ?: return null
        return SavedCard(token, transactionRef, cardScheme, cardType, cardSecure)
    }
}
