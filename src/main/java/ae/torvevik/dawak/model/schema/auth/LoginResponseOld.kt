package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Each instance starts with its own new Token and User, but either can later be set to null.
 */
@Parcelize
data class LoginResponseOld(
    @b_2("token") var token: Token? = Token(),
    @b_2("user") var user: User? = User()
) : Parcelable
