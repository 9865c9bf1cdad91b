/*
 * Request body carrying who referred the user, sent under the referredBy key.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this body can be passed between Android components.
 */
@Parcelize
data class ReferralRequestBody(
    @SerializedName("referredBy")
    var referredBy: String? = ""
):Parcelable
