/*
 * Serves a SharedPreferences file whose keys and values are encrypted under a master key held in
 * the Android Keystore; getEditor gives a fresh editor over that one instance.
 */
package com.payment.paymentsdk.helper.pref

import android.app.Application
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPreferences(private val application: Application, val fileName: String) :
    PreferenceProvider {
    val keySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

    val masterKeyAlias: String = MasterKeys.getOrCreate(keySpec)

    /**
     * Keys use deterministic AES-SIV so lookups by name still work, and values use AES-GCM;
     * masterKeyAlias must already be set above.
     */
    private val preferences: SharedPreferences = EncryptedSharedPreferences.create(
        fileName,
        masterKeyAlias,
        application,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    override fun getPreferences(): SharedPreferences {
        return preferences
    }

    override fun getEditor(): SharedPreferences.Editor {
        return getPreferences().edit()
    }
}
