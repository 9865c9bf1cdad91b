package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * referredBy is mutable and nullable, and defaults to an empty string.
 */
@Parcelize
data class ReferralRequestBody(
    @b_2("referredBy")
    var referredBy: String? = ""
):Parcelable
