package com.payment.paymentsdk.helper.pref

import android.content.SharedPreferences

/**
 * A preference file and its editor.
 */
interface PreferenceProvider {
    fun getPreferences(): SharedPreferences
    fun getEditor(): SharedPreferences.Editor
}
