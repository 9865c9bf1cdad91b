/*
 * Rebuilds the map screen's navigation arguments from a Bundle. NavigationThrough is optional and
 * falls back to NEW_ADDRESS_FROM_MANAGE_ADDRESS, addressEntityId falls back to -1, and lat_long is
 * required. A key that is present but holds null throws IllegalArgumentException, as does a
 * missing lat_long. The bundle key for the position is lat_long while the property is latLong.
 */
package app.addressmap

import ae.torvevik.dawak.model.model_classes.AddressNavigate
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddMapFragmentArgs(
  val addressEntityId: Int,

  val NavigationThrough: AddressNavigate ,

  val latLong: LatLng
) : androidx.navigation.NavArgs {

  /**
   * Worked example: if NavigationThrough hashes to 1, latLong to 2 and the id is 3, the result is
   * (1 + 2 * 31) * 31 + 3 = 1956.
   */
  override fun hashCode(): Int =
    (NavigationThrough.hashCode() + latLong.hashCode() * 31) * 31 + addressEntityId

  override fun toString(): String =
    "AddMapFragmentArgs(latLong=$latLong, NavigationThrough=$NavigationThrough, addressEntityId=$addressEntityId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddMapFragmentArgs {
      // Setting the class loader first lets the bundle unparcel app classes such as
      // AddressNavigate when they are read below.
      bundle.setClassLoader(AddMapFragmentArgs::class.java.classLoader)
      val addressNavigate: AddressNavigate
      if (bundle.containsKey("NavigationThrough")) {
        // This check is on the declared type, so it passes or fails the same way on every call,
        // whatever the bundle holds.
        if (!Parcelable::class.java.isAssignableFrom(AddressNavigate::class.java) && !Serializable::class.java.isAssignableFrom(
            AddressNavigate::class.java
          )
        ) {
          throw UnsupportedOperationException("${AddressNavigate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        addressNavigate = bundle.get("NavigationThrough") as AddressNavigate?
          ?: throw IllegalArgumentException("Argument \"NavigationThrough\" is marked as non-null but was passed a null value.")
      } else {
        addressNavigate = AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS
      }

      // The -1 default is used only when the key is absent; a stored 0 stays 0.
      val id = if (bundle.containsKey("addressEntityId")) {
        val addressEntityId = bundle.getInt("addressEntityId")
        addressEntityId
      } else {
        -1
      }

      val latLng: LatLng
      if (bundle.containsKey("lat_long")) {
        if (!Parcelable::class.java.isAssignableFrom(LatLng::class.java) && !Serializable::class.java.isAssignableFrom(
            LatLng::class.java
          )
        ) {
          throw UnsupportedOperationException("${LatLng::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        latLng = bundle.get("lat_long") as LatLng?
          ?: throw IllegalArgumentException("Argument \"lat_long\" is marked as non-null but was passed a null value.")
      } else {
        // Unlike the other two arguments, a missing position has no default, so callers must
        // always put lat_long in the bundle.
        throw IllegalArgumentException("Required argument \"lat_long\" is missing and does not have an android:defaultValue")
      }

      // Argument order matches the constructor: id, navigation source, then position.
      return AddMapFragmentArgs(id, addressNavigate, latLng)
    }
  }
}
