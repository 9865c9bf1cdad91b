/*
 * A Parcelable pair of latitude and longitude, both kept as strings and serialised by Gson under
 * their own names.
 */
package ae.torvevik.dawak.ui.address.map

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLangCoordinate (@field:JsonKey("latitude") val latitude: String,
                              @field:JsonKey("longitude") val longitude: String): Parcelable
