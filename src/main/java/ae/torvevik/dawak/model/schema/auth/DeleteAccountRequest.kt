package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * userId is a non-nullable Int with no default, so it must be given when the object is built.
 */
data class DeleteAccountRequest(
    @b_2("userId")
    var userId: Int
)
