/*
 * Gson maps a screen name and its Label list here, and the list defaults to empty.
 */
package ae.torvevik.dawak.model.schema.room_db_tables

import ae.torvevik.dawak.model.schema.misc.Label
import com.google.gson.annotations.SerializedName as JsonKey

data class AppLabels(
    @JsonKey("screen")
    val screenName:String,
    @JsonKey("labels")
    val labels:List<Label> = ArrayList()
)
