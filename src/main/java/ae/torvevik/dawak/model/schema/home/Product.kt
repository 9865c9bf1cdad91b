/*
 * Describes one product with its price, quantity figures and insurance review details. Gson fills
 * each property from the JSON key of the same name, and @Parcelize lets an instance be passed
 * between Android components.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * productPrice is a String rather than a number, and the three insurance fields are nullable, so
 * callers must handle null as well as the empty or zero default.
 */
@Parcelize
data class Product(
    @JsonKey("encounterId")
    val encounterId: Int,
    @JsonKey("maxQuantity")
    val maxQuantity: Int,
    @JsonKey("productBrandName")
    val productBrandName: String,
    @JsonKey("productDescription")
    val productDescription: String,
    @JsonKey("productId")
    val productId: Int,
    @JsonKey("productImage")
    val productImage: String,
    @JsonKey("productName")
    val productName: String,
    @JsonKey("productPrice")
    val productPrice: String,
    @JsonKey("productQuantity")
    val productQuantity: Int,

    @JsonKey("insuranceStatus")
    val insuranceStatus: String? = "",
    @JsonKey("rejectionReason")
    val rejectionReason: String? = "",
    @JsonKey("insuranceStatusId")
    val insuranceStatusId: Int? = 0,
    @JsonKey("isRemoved")
    val isRemoved: Boolean = false,

    ) : Parcelable
