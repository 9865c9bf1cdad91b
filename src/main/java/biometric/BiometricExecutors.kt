package biometric

import android.content.Context

/**
 * Texts the selection sheets show: getString gives the label of the sheet's dismiss button.
 */
object BiometricExecutors {
    fun getString(context: Context): String = context.getString(android.R.string.cancel)
}
