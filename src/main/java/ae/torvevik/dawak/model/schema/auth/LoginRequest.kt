package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string but stays nullable, so readers may see either.
 */
@Parcelize
data class LoginRequest(
    @b_2("password") var password: String? = "",
    @b_2("userName") var userName: String? = "",
    @b_2("deviceToken") var deviceToken: String? = ""
) : Parcelable
