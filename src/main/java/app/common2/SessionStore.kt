package app.common2

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import managers.MediaManager

/**
 * The signed-in session as the repositories see it. The user, its id and tokens live in
 * TokenStore's newPrefs, so clearAll() signs out; the language, player id, support numbers and the
 * BelmeTra flag live in commonPrefs and outlast a sign-out.
 */
class SessionStore(val preferenceManager: TokenStore, val mediaManager: MediaManager) {

    /**
     * The stored user as the JSON that saveUserInfo wrote, or null before any sign-in.
     */
    fun getUserDetails(): String? = preferenceManager.newPrefs.getString("user", null)

    fun getUserId(): String? = preferenceManager.getUserId()

    fun getAccessToken(): String? = preferenceManager.getToken()?.accessToken

    /**
     * Stores the user, its id and its tokens.
     */
    fun saveUserInfo(data: LoginResponse) {
        preferenceManager.saveLogin(data)
    }

    /**
     * Signed in while a user id and an access token are stored.
     */
    fun isUserLoggedIn(): Boolean = !getUserId().isNullOrEmpty() && !getAccessToken().isNullOrEmpty()

    /**
     * Removes the user, its id and its tokens.
     */
    fun clearAll() {
        preferenceManager.newPrefs.edit().clear().apply()
    }

    fun getSelectedLanguageCode(): String? = preferenceManager.commonPrefs.getString("SELECTED_LANGUAGE", null)

    fun setSelectedLanguageCode(languageCode: String) {
        preferenceManager.commonPrefs.edit().putString("SELECTED_LANGUAGE", languageCode).apply()
    }

    /**
     * The push player id the application stored at start, or null before one was issued.
     */
    fun getPlayerId(): String? = preferenceManager.commonPrefs.getString("onesignal_player_id", null)

    /**
     * Whether the user signed in through BelmeTra; read back as IS_UAE_PASS_USER.
     */
    fun setBelmeTra(isBelmeTra: Boolean) {
        preferenceManager.commonPrefs.edit().putBoolean("IS_UAE_PASS_USER", isBelmeTra).apply()
    }

    fun setCallCenterNumberInPref(number: String?) {
        preferenceManager.commonPrefs.edit().putString("CALL_CENTER_NUMBER", number).apply()
    }

    fun setWhatsappCenterNumberInPref(number: String?) {
        preferenceManager.commonPrefs.edit().putString("WHATSAPP_NUMBER", number).apply()
    }

    fun getNumber(): String? = preferenceManager.commonPrefs.getString("CALL_CENTER_NUMBER", null)

    fun getWhatsApp(): String? = preferenceManager.commonPrefs.getString("WHATSAPP_NUMBER", null)
}
