/*
 * Handles the two kinds of activity results for the map screen, chosen by kind. Kind 0 reads a
 * permission map and fetches the last location only if no entry is false. Any other kind reads an
 * autocomplete result and moves the camera to the picked place's position when the result is OK
 * and carries data.
 */
package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapFragment
import android.app.Activity.RESULT_OK
import com.google.android.libraries.places.widget.Autocomplete

internal class AddMapPermissionCallback(
  private val fragment: AddMapFragment,
  private val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {

  override fun onActivityResult(result: Any?) {
    when (kind) {
      0 -> {
        // permission results: fetch the location only when every permission was granted
        var allGranted = true
        (result as Map<*, *>).entries.forEach {
          // Every value must be a Boolean or the cast throws. An empty map leaves allGranted true,
          // so location is fetched.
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
        val activityResult = result as androidx.activity.result.ActivityResult
        // Cancelled results, or results without data, do nothing.
        if (activityResult.resultCode == RESULT_OK
          && activityResult.data != null
        ) {
          val place = Autocomplete.getPlaceFromIntent(activityResult.data!!)
          // A place without a position leaves the camera where it is.
          place.latLng?.let(fragment::moveCamera)
        }
      }
    }
  }

}
