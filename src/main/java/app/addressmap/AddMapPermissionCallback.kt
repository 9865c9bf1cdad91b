package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapFragment
import android.app.Activity.RESULT_OK
import com.google.android.libraries.places.widget.Autocomplete

internal class AddMapPermissionCallback(
  private val fragment: AddMapFragment,
  private val kind: Int
) : G1.b_2<Any?> {

  override fun b(result: Any?) {
    when (kind) {
      0 -> {
        // permission results: fetch the location only when every permission was granted
        var allGranted = true
        (result as Map<*, *>).entries.forEach {
          // Each value must be a Boolean. An empty map counts as all granted.
          if (!(it.value as Boolean)) {
            allGranted = false
          }
        }
        if (allGranted) {
          fragment.fetchLastLocation()
        }
      }
      else -> {
        // place picked on the autocomplete screen
        val activityResult = result as G1.a_2
        // A cancelled result, or a result with no data intent, is ignored.
        if (activityResult.a == RESULT_OK
          && activityResult.b != null
        ) {
          val place = Autocomplete.getPlaceFromIntent(activityResult.b!!)
          // A place without a latLng leaves the camera unchanged.
          place.latLng?.let(fragment::moveCamera)
        }
      }
    }
  }

}
