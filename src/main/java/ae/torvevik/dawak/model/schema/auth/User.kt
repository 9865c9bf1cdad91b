/*
 * Parcelable user holding only an azureId, which stays reassignable after parsing.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @JsonKey("azureId") var azureId: String? = ""
) : Parcelable
