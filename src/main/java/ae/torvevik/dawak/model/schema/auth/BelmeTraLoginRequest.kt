package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * The property is named accessCode but maps to the JSON key "belmeTraAccessCode".
 */
@Parcelize
data class BelmeTraLoginRequest(
    @JsonKey("belmeTraAccessCode") val accessCode: String? = ""
    ) : Parcelable
