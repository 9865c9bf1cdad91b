/*
 * Holds one integer userId, which Gson reads and writes under key userId.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("userId")
    var userId: Int
)
