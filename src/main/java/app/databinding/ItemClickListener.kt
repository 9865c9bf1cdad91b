package app.databinding

import com.google.android.gms.internal.measurement.g1_2

/**
 * One class for several roles: kind picks the role and receiver is the object it works on. Kind 7
 * holds the secure storage (g1_2) in which SessionManager keeps the credentials of biometric
 * sign-in.
 */
class ItemClickListener(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) {
    /**
     * Kind 7: stores the user name and password for biometric sign-in; two empty values remove
     * them. Any other kind throws.
     */
    fun storeCredentials(userName: String, password: String) {
        when (kind) {
            7 -> (receiver as g1_2).C(userName, password)
            else -> throw IllegalArgumentException("Kind $kind stores no credentials")
        }
    }
}
