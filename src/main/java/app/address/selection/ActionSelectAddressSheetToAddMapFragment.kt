/*
 * Describes one navigation step from the address selection sheet to the map screen for adding an
 * address. getActionId picks the destination, and getArguments packs the coordinates, the
 * navigation value and an address id into a new Bundle on each call. equals and hashCode use all
 * three values, so two directions with equal arguments compare equal.
 */
package app.address.selection

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.AddressNavigate

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

class ActionSelectAddressSheetToAddMapFragment(
    val latLong: LatLng,
    val navigationThrough: AddressNavigate
) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectAddressSheet_to_addMapFragment
    /**
     * Not a constructor parameter, so every instance sends -1 as addressEntityId.
     */
    val addressEntityId: Int = -1

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("addressEntityId", this.addressEntityId)
            // These type checks run at runtime: navigationThrough goes in as Parcelable if its
            // type implements it, else as Serializable, and if neither, the key is simply left
            // out.
            if (Parcelable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                result.putParcelable("NavigationThrough", this.navigationThrough as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                result.putSerializable("NavigationThrough", this.navigationThrough as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putParcelable("lat_long", this.latLong as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                result.putSerializable("lat_long", this.latLong as Serializable)
            } else {
                // Unlike NavigationThrough, lat_long is required, so a LatLng type that is neither
                // Parcelable nor Serializable makes getArguments throw.
                throw UnsupportedOperationException(LatLng::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionSelectAddressSheetToAddMapFragment

        if (latLong != other.latLong) return false
        if (addressEntityId != other.addressEntityId) return false
        if (navigationThrough != other.navigationThrough) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latLong.hashCode()
        result = 31 * result + addressEntityId
        result = 31 * result + navigationThrough.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSelectAddressSheet2ToAddMapFragment2(latLong=$latLong, " +
            "addressEntityId=$addressEntityId, NavigationThrough=$navigationThrough)"
    }
}
