/*
 * Keeps the user id, the login response and the tokens in encrypted shared preferences. Both
 * stores are opened under one keystore master key. Only newPrefs is used within this class.
 * saveLogin stores the id and the login response as JSON, then builds a Token and saves it through
 * saveToken, and getToken parses that Token back.
 */
package app.common2

import ae.torvevik.dawak.model.schema.auth.Token
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.content.Context
import com.google.gson.Gson
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme as KeyEncryptionScheme
import androidx.security.crypto.MasterKeys as MasterKeyStore
import android.content.SharedPreferences as PreferenceStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme as ValueEncryptionScheme

class TokenStore(context: Context)
{
    val newPrefs: PreferenceStore

    val commonPrefs: PreferenceStore

    init
    {
        // getOrCreate returns the alias of an AES-256-GCM keystore key and creates the key on
        // first use. Keys are encrypted with deterministic AES-SIV so lookups by name still work.
        val masterKey = MasterKeyStore.getOrCreate(MasterKeyStore.AES256_GCM_SPEC)
        newPrefs = EncryptedSharedPreferences.create(
            "Dawak_New", masterKey, context,
            KeyEncryptionScheme.AES256_SIV, ValueEncryptionScheme.AES256_GCM
        )


        commonPrefs = EncryptedSharedPreferences.create(
            "Dawak_Common_New", masterKey, context,
            KeyEncryptionScheme.AES256_SIV, ValueEncryptionScheme.AES256_GCM
        )

    }


    fun getToken(): Token? {
        val gson = Gson()
        // Before any save the string is null, and Gson.fromJson returns null for it.
        val lockTypeJson = newPrefs.getString("tokens", null)
        val type = Token::class.java
        return gson.fromJson(lockTypeJson, type)
    }

    fun getUserId(): String? {
        return newPrefs.getString("USER_ID", "")
    }
    fun saveLogin(loginResponse: LoginResponse) {


        // These are separate apply() calls, so the id, the user JSON and the tokens are written as
        // distinct edits rather than one atomic write.
        newPrefs.edit().putString("USER_ID", loginResponse.id).apply()
        val gson = Gson()
        val json = gson.toJson(loginResponse)
        newPrefs.edit().putString("user", json).apply()
        val tokens=Token(loginResponse.accessToken, refreshToken = loginResponse.refreshToken);
        saveToken(tokens)
    }


    fun saveToken(token: Token) {
        val gson = Gson()
        val json = gson.toJson(token)
        newPrefs.edit().putString("tokens", json).apply()

    }
}
