/*
 * Holds login credentials plus a device token as a parcelable Gson model.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to empty strings but remain nullable and mutable.
 */
@Parcelize
data class LoginRequest(
    @SerializedName("password") var password: String? = "",
    @SerializedName("userName") var userName: String? = "",
    @SerializedName("deviceToken") var deviceToken: String? = ""
) : Parcelable
