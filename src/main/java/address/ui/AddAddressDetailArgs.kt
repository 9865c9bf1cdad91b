/*
 * Rebuilds the add-address-detail destination's arguments from a navigation Bundle. fromBundle
 * first sets the class loader, then reads each key in turn. It throws IllegalArgumentException
 * when a required key is missing or holds null where a non-null value is required. Only
 * addressEntityId is optional.
 */
package address.ui

import ae.torvevik.dawak.model.model_classes.AddressNavigate
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class AddAddressDetailArgs(
    val NavigationThrough: AddressNavigate,
    val LocationLatLongs: LatLng,
    val addressLineOne: String?,
    val addressEntityId: Int,
    ): NavArgs {

    override fun toString(): String =
        "AddAddressDetailFragmentArgs(NavigationThrough=$NavigationThrough, LocationLatLongs=$LocationLatLongs, " +
                "addressLineOne=$addressLineOne, addressEntityId=$addressEntityId)"
    
    companion object {
        @JvmStatic
        @SuppressLint("SupportAnnotationUsage")
        fun fromBundle(bundle: Bundle): AddAddressDetailArgs {
            // The class loader has to be set before any get call, so that the app's Parcelable or
            // Serializable classes can be resolved when the Bundle is unparcelled.
            bundle.setClassLoader(AddAddressDetailArgs::class.java.getClassLoader())
            val __NavigationThrough : AddressNavigate
            // The navigation mode is required. A missing key and a stored null both throw
            // IllegalArgumentException, and a value of another type fails the cast with
            // ClassCastException.
            if (bundle.containsKey("NavigationThrough")) {
                // This test depends only on the declared class, so the
                // UnsupportedOperationException branch either always runs or never runs.
                if (Parcelable::class.java.isAssignableFrom(AddressNavigate::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressNavigate::class.java)) {
                    __NavigationThrough = bundle.get("NavigationThrough") as AddressNavigate?
                            ?: throw IllegalArgumentException("Argument \"NavigationThrough\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AddressNavigate::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"NavigationThrough\" is missing and does not have an android:defaultValue")
            }
            // A missing id falls back to -1. For example, a Bundle without "addressEntityId"
            // yields addressEntityId = -1.
            val __addressEntityId  = if (bundle.containsKey("addressEntityId")) {
                bundle.getInt("addressEntityId")
            } else {
                -1
            }
            val __LocationLatLongs: LatLng
            // The map position follows the same rule: the key "LocationLatLongs" must be present
            // and non-null.
            if (bundle.containsKey("LocationLatLongs")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    __LocationLatLongs = bundle.get("LocationLatLongs") as LatLng?
                            ?: throw IllegalArgumentException("Argument \"LocationLatLongs\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"LocationLatLongs\" is missing and does not have an android:defaultValue")
            }
            val __AddressLineOne : String?
            if (bundle.containsKey("addressLineOne")) {
                __AddressLineOne = bundle.getString("addressLineOne")
            } else {
                throw IllegalArgumentException("Required argument \"addressLineOne\" is missing and does not have an android:defaultValue")
            }
            // Values are read in a different order from the constructor, so they are passed by
            // position in the declared order: navigation, position, line one, id.
            return AddAddressDetailArgs(__NavigationThrough,__LocationLatLongs,__AddressLineOne,__addressEntityId)
        }
    }
}
