package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson

/**
 * The app's secure preference manager. c is the encrypted "Dawak_Shared" preferences (the file the
 * application migrates the default preferences into); on top of that, the sign-in credentials kept
 * for biometric login are encrypted once more by operations with a key from the Android key store.
 */
class g1_2(val gson: Gson, val context: Context, val operations: x) {

    val c: SharedPreferences = EncryptedSharedPreferences.create(
        "Dawak_Shared",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    private class Credentials(val email: String, val password: String)

    /**
     * Whether biometric sign-in is on; off until E(true).
     */
    fun w(): Boolean = c.getBoolean(KEY_BIOMETRIC_ENABLED, false)

    fun E(enabled: Boolean) {
        c.edit().putBoolean(KEY_BIOMETRIC_ENABLED, enabled).apply()
    }

    /**
     * The stored (email, password), or null when none are stored or they can't be decrypted.
     */
    fun t(): Pair<String, String>? {
        val encrypted = c.getString(KEY_CREDENTIALS, null) ?: return null
        val json = operations.decrypt(encrypted) ?: return null
        val credentials = gson.fromJson(json, Credentials::class.java) ?: return null
        return Pair(credentials.email, credentials.password)
    }

    /**
     * Stores the credentials for biometric sign-in; two empty values remove them.
     */
    fun C(email: String, password: String) {
        if (email.isEmpty() && password.isEmpty()) {
            c.edit().remove(KEY_CREDENTIALS).apply()
            return
        }
        c.edit().putString(KEY_CREDENTIALS, operations.encrypt(gson.toJson(Credentials(email, password)))).apply()
    }

    companion object {
        const val KEY_BIOMETRIC_ENABLED = "BIOMETRIC_ENABLED"
        const val KEY_CREDENTIALS = "BIOMETRIC_CREDENTIALS"
    }
}
