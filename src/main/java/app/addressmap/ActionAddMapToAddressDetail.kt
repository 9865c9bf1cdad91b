/*
 * Describes a navigation action to the address detail destination. It carries a navigation mode,
 * the chosen map location, an optional first address line and an address entity id. getArguments
 * packs these into a Bundle under fixed keys for the destination to read, and equals, hashCode and
 * toString treat the action as a value built from those four fields.
 */
package app.addressmap

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class ActionAddMapToAddressDetail(
    val navigation: AddressNavigate,
    val location: LatLng,
    val addressLineOne: String?,
    val addressEntityId: Int
) : NavDirections {
    override fun getActionId(): Int
        = R.id.action_addMap_to_addAddressDetailFragment2

    override fun getArguments(): Bundle
        {
            val bundle = Bundle()
            // Each argument is stored as Parcelable when its type implements that interface, and
            // as Serializable otherwise; a type with neither makes the call throw
            // UnsupportedOperationException instead of returning a partial bundle.
            if (Parcelable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                bundle.putParcelable("NavigationThrough", this.navigation as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                    throw UnsupportedOperationException(AddressNavigate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("NavigationThrough", this.navigation as Serializable)
            }
            bundle.putInt("addressEntityId", this.addressEntityId)
            // LatLng from Play Services maps implements Parcelable, so this check takes the
            // Parcelable branch.
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                val parcelable: Parcelable = this.location
                bundle.putParcelable("LocationLatLongs", parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    val serializable: Serializable = this.location as Serializable
                    bundle.putSerializable("LocationLatLongs", serializable)
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // A null address line is stored as a null string entry under its key.
            bundle.putString("addressLineOne", this.addressLineOne)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        val that = other as ActionAddMapToAddressDetail
        // The navigation value is compared by reference identity, while location and address line
        // are compared with equals.
        if (this.navigation !== that.navigation) {
            return false
        }
        if (this.location != that.location) {
            return false
        }
        return if (this.addressLineOne != that.addressLineOne) {
            false
        } else {
            this.addressEntityId == that.addressEntityId
        }
    }

    override fun hashCode(): Int {
        val hashCode = this.navigation.hashCode() * 31
        // Fields are folded in the order navigation, location, address line, id, multiplying by 31
        // at each step, and a null address line adds 0. For example, navigation hash 1, location
        // hash 2, a null line and id 5 give (0 + (2 + 31) * 31) * 31 + 5 = 31718.
        return ((this.addressLineOne?.hashCode() ?: 0) + ((this.location.hashCode() + hashCode) * 31)) * 31 + this.addressEntityId
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ActionAddMapFragment2ToAddAddressDetailFragment2(")
        sb.append("NavigationThrough=")
        sb.append(this.navigation)
        sb.append(", ")
        sb.append("LocationLatLongs=")
        sb.append(this.location)
        sb.append(", ")
        sb.append("addressLineOne=")
        sb.append(this.addressLineOne)
        sb.append(", ")
        sb.append("addressEntityId=")
        sb.append(this.addressEntityId)
        sb.append(")")
        return sb.toString()
    }
}
