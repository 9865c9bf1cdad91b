/*
 * Stores the saved cards as one JSON list under a single key. Each change reads the whole list,
 * edits it and writes all of it back.
 */
package com.payment.paymentsdk.save_cards.domain

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payment.paymentsdk.helper.pref.EncryptedPreferences
import com.payment.paymentsdk.save_cards.entities.SavedCard

/**
 * The payer's saved cards, kept as JSON in an encrypted preference file. The file is opened on
 * first use.
 */
class SavedCardsRepository(private val application: Application) {

    private val preferences by lazy { EncryptedPreferences(application, "payment_sdk_saved_cards") }

    fun getSavedCards(): List<SavedCard> {
        // Nothing stored yet gives an empty list.
        val json = preferences.getPreferences().getString(KEY_CARDS, null) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<SavedCard>>() {}.type)
    }

    /**
     * The card is added without a duplicate check. Removing drops only the first stored card equal
     * to the given one in all five fields.
     */
    fun add(card: SavedCard) = store(getSavedCards() + card)

    fun remove(card: SavedCard) = store(getSavedCards() - card)

    private fun store(cards: List<SavedCard>) {
        // apply writes to disk in the background and returns at once.
        preferences.getEditor().putString(KEY_CARDS, Gson().toJson(cards)).apply()
    }

    private companion object {
        const val KEY_CARDS = "saved_cards"
    }
}
