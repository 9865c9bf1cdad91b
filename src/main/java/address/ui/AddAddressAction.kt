/*
 * Builds the navigation request for action R.id.Action_AddAdd from an address entity id, a
 * navigation mode and a map position. Navigation code calls getActionId and getArguments, and the
 * Bundle keys written here ("addressEntityId", "NavigationThrough", "lat_long") are the names the
 * destination has to read.
 */
package address.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class AddAddressAction(
    val addressEntityId: Int,
    val navigation: AddressNavigate,
    val latLng: LatLng
) : NavDirections {
    override fun getActionId(): Int = R.id.Action_AddAdd
        @SuppressLint("SupportAnnotationUsage")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("addressEntityId", addressEntityId)
            // The navigation mode is stored as a Parcelable if its class implements Parcelable,
            // otherwise as a Serializable. If it is neither, the key is simply left out, while the
            // latLng check below throws instead.
            if (Parcelable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                result.putParcelable("NavigationThrough", navigation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                result.putSerializable("NavigationThrough", navigation as Serializable)
            }
            // The check is on the declared class, so the same branch runs on every call.
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("lat_long", latLng as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("lat_long", latLng as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Combines latLng, then the id, then the navigation mode, multiplying by 31 at each step. For
     * example, hash 7, id 3 and mode hash 5 give (7*31+3)*31+5 = 6825.
     */
    override fun hashCode(): Int = (latLng.hashCode() * 31 + addressEntityId) * 31 + navigation.hashCode()

    override fun toString(): String =
        "ActionAddAddress(latLong=$latLng, addressEntityId=$addressEntityId, NavigationThrough=$navigation)"
}
