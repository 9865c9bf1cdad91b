package ae.torvevik.dawak.model.model_classes

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must check each one before use.
 */
data class BelmeTraLoginResponse(
    @b_2("userData")
    val userData: NormalUserData?,
    @b_2("belmeTraUserData")
    val belmeTraUserData: BelmeTraUserData?,
    @b_2("belmeTraToken")
    val belmeTraToken: String?=null,
    @b_2("uuidBelmeTra")
    val uuidBelmeTra: String?=null,
)
