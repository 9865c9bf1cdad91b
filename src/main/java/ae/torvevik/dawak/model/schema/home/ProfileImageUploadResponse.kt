/*
 * Holds what Gson reads back after a profile image upload: where the file was stored (blob path,
 * container), its original name, field name, encoding, MIME type and url.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfileImageUploadResponse(
    @JsonKey("blobPath") val blobPath: String,
    @JsonKey("container") val container: String,
    @JsonKey("encoding") val encoding: String,
    @JsonKey("fieldname") val fieldname: String,
    @JsonKey("mimetype") val mimetype: String,
    @JsonKey("originalname") val originalname: String,
    @JsonKey("url") val url: String,
)
