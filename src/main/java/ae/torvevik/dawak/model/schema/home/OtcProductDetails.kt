/*
 * Holds product data mapped by Gson, including a single image string and a list of image objects.
 * Every field is nullable, so explicit JSON nulls pass through despite the defaults.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class OtcProductDetails(
    @JsonKey("brandName")
    val brandName: String? = "",
    @JsonKey("description")
    val description: String? = "",
    @JsonKey("id")
    val id: Int? = 0,
    @JsonKey("image")
    val image: String? = "",
    @JsonKey("images")
    val images: List<Image>? = emptyList(),
    @JsonKey("name")
    val name: String? = "",
    @JsonKey("price")
    val price: String? = ""
) {
    /**
     * Keeps list order, so two Image entries give two strings; a null images list gives an empty
     * list.
     */
    fun convertImageFieldIntoStringArray(): List<String> {
        return images?.map { image -> image.image }.orEmpty()
    }

    data class Image(
        @JsonKey("image")
        val image: String = ""
    )
}
