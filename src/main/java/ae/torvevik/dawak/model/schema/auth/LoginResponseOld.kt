/*
 * Pairs a Token with a User, parcelable for passing between Android components.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults construct fresh Token and User objects, so both fields start non-null.
 */
@Parcelize
data class LoginResponseOld(
    @SerializedName("token") var token: Token? = Token(),
    @SerializedName("user") var user: User? = User()
) : Parcelable
