/*
 * Maps a JSON reply whose nested isUserCreated object holds only the isUserExists boolean.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @SerializedName("isUserCreated")
    val isUserCreated: IsUserCreated
) {
    data class IsUserCreated(
        @SerializedName("isUserExists")
        val isUserExists: Boolean
    )
}
