/*
 * Gson model of a login reply: each property maps to the JSON key in its SerializedName, and all
 * four may be null.
 */
package ae.torvevik.dawak.model.model_classes

import com.google.gson.annotations.SerializedName

data class BelmeTraLoginResponse(
    @SerializedName("userData")
    val userData: NormalUserData?,
    @SerializedName("belmeTraUserData")
    val belmeTraUserData: BelmeTraUserData?,
    @SerializedName("belmeTraToken")
    val belmeTraToken: String?=null,
    @SerializedName("uuidBelmeTra")
    val uuidBelmeTra: String?=null,
)
