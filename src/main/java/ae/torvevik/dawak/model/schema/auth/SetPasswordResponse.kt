package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * data is typed Any, so readers must cast it before using its contents.
 */
data class SetPasswordResponse(
    @b_2("data") val data: Any,
    @b_2("message") val message: String,
    @b_2("requestLogId") val requestLogId: String,
)
