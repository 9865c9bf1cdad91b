/*
 * Holds one user's profile record, filled from JSON by Gson through the serialized key on each
 * property and made Parcelable so it can be passed between Android components in a Bundle.
 */
package ae.torvevik.dawak.model.model_classes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class BelmeTraUserData(
    @JsonKey("sub")
    var sub: String? = null,
    @JsonKey("fullnameAR")
    var fullnameAR: String? = null,
    @JsonKey("gender")
    var gender: String? = null,
    @JsonKey("mobile")
    var mobile: String? = null,
    @JsonKey("lastnameEN")
    var lastnameEN: String? = null,
    @JsonKey("fullnameEN")
    var fullnameEN: String? = null,
    @JsonKey("uuid")
    var uuid: String? = null,
    @JsonKey("lastnameAR")
    var lastnameAR: String? = null,
    @JsonKey("nationalityEN")
    var nationalityEN: String? = null,
    @JsonKey("firstnameEN")
    var firstnameEN: String? = null,
    @JsonKey("userType")
    var userType: String? = null,
    @JsonKey("nationalityAR")
    var nationalityAR: String? = null,
    @JsonKey("firstnameAR")
    var firstnameAR: String? = null,
    @JsonKey("email")
    var email: String? = null,
    @JsonKey("belmeTraToken")
    var belmeTraToken: String? = null,
    @JsonKey("isFound")
    var isFound: Boolean? = null
) : Parcelable
