/*
 * Routes map-screen callbacks into one handler, with the constructor's kind choosing the path:
 * kind 0 centres the camera on a Location, kind 1 stores an Address's first line in the view
 * model, kind 2 shows an error toast, and any other kind unwraps an Event and dispatches on the
 * AddMapEvent inside it. Those events navigate on with the confirmed position, draw the
 * service-area polygon and restyle the map, show the no-service dialog, open place autocomplete,
 * or fetch the current location. Everything acts on the shared fragment, its viewModel and its
 * googleMap, so map drawing is skipped while googleMap is null.
 */
package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapFragment
import ae.torvevik.dawak.ui.address.map.NoServiceAreaDialog
import android.location.Address
import android.location.Location
import android.os.RemoteException
import app.ui.state.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolygonOptions
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

internal class AddMapEventHandler(
  private val fragment: AddMapFragment,
  private val kind: Int
) : (Any?) -> Unit {

  override fun invoke(eventArg: Any?) {
    when (kind) {
      0 -> {
        (eventArg as Location?)?.let { location ->
          fragment.moveCamera(LatLng(location.latitude, location.longitude))
        }
      }
      1 -> {
        // A null Address stores null, which clears the shown address.
        fragment.viewModel.address.value = (eventArg as Address?)?.getAddressLine(0)
      }
      2 -> {
        fragment.showToast("Could not get address details, try again.")
      }
      else -> {
        // The cast throws ClassCastException if the argument is not an Event; null content matches
        // none of the branches below, so nothing happens.
        val event = (eventArg as Event<*>).content() as AddMapEvent?

        if (event == AddMapAction.CONFIRM_LOCATION) {
          fragment.apply {
            // falls back to a fixed position when no marker is set
            val latLng = viewModel.latLngMarker.value as LatLng? ?: LatLng(25.2048, 55.2708)
            // A null address is passed on as is, so the detail screen can get a position without
            // text.
            val addressLocation = viewModel.address.value as String?

            val directions = AddMapToAddressDetail(
              viewModel.navigateThroughAddress,
              latLng,
              addressLocation,
              viewModel.addressEntityId
            )

            // Both values are read when confirming, so they reflect the last camera move or
            // address lookup.
            navigateWithDirections(directions)
          }
        } else if (event is ServiceAreaEvent) {
          val latLngList = event.points
          val polygonOptions = PolygonOptions()
          // With no map yet, the points are neither added nor drawn, and the event is lost rather
          // than queued.
          fragment.googleMap?.let { gMap ->
            latLngList.map { location ->
              LatLng(location.b, location.a)
            }.forEach { latLng ->
              polygonOptions
                .add(latLng)
            }
            polygonOptions.strokeColor(fragment.resources.getColor(2131099673))
            polygonOptions.fillColor(ContextCompat.getColor(fragment.requireContext(), 2131101022))

            // adds the polygon through the map
            gMap.addPolygon(polygonOptions)
          }
          // Any exception from building or applying the style is only printed, so a styling
          // failure never reaches the caller and the polygon already added stays on the map.
          try {
            // Customize the styling of the base map with a JSON style
            val mapStyleOptions =
              MapStyleOptions("[{\"elementType\":\"geometry.fill\",\"stylers\":[{\"color\":\"#bfbfbf\"}]}]\n")
            fragment.googleMap?.let { gMap ->
              gMap.setMapStyle(mapStyleOptions)
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }

        } else if (event is NoServiceAreaEvent) {
          val dialog = NoServiceAreaDialog()
          // The empty tag means this dialog cannot be found again by tag later.
          dialog.show(fragment.childFragmentManager, "")
        } else if (event is SearchPlaceEvent) {
          // Places only fills fields requested here, so LAT_LNG must stay in the list or the
          // picked place has no position.
          val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

          // Start the autocomplete intent.
          val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
          )
            .build(fragment.requireContext())
          fragment.settingsLauncher.launch(intent)
        } else if (event == AddMapAction.FETCH_CURRENT_LOCATION) {
          // Location is fetched here on request and, separately, after permissions are granted.
          fragment.fetchLastLocation()
        }
      }
    }
  }

}
