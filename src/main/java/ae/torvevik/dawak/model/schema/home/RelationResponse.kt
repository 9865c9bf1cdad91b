/*
 * Gson model of a relation entry with its name and optional Arabic name.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RelationResponse(
    @JsonKey("id")
    val id: Int,
    @JsonKey("relation")
    val relation: String,
    @JsonKey("relation_ar")
    val relation_ar: String?

)
