/*
 * Turns values pushed to the live tracking screen into view changes on the fragment's bindings,
 * map and bottom sheet. A loaded state may reveal the detail panel, then pins the driver and
 * destination on the map and frames both. A completed state refreshes the adapter that
 * OrderStatusFetcher's status list feeds. The flag path sizes the bottom sheet from the screen
 * height and sets how it can be dragged and hidden.
 */
package app.livetracking

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingFragment
import android.content.res.Resources
import android.view.View
import app.ui.state.Event
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

/*
* Handles live tracking state events (type 0) and the map visibility flag (other types)
* for the given fragment.
* */
class LiveTrackingObserver(
    private val fragment: LiveTrackingFragment,
    private val observerType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {

        // observerType is fixed at construction, so each instance only ever takes one branch; a
        // type-0 instance must receive an Event, since the cast throws on anything else, including
        // null.
        when (observerType) {
            0 -> {
                (value as Event<*>).getContentIfNotHandled()?.let { response ->
                    when (response) {
                        is LiveTrackingLoadedState -> {
                            val request = response.response
                            // The detail binding and panel are shown only once the view model
                            // holds a driver location; otherwise the panel keeps whatever
                            // visibility it had.
                            if (fragment.viewModel.driverLocation.value != null) {
                                fragment.binding.mDetailBinding.viewModel = fragment.viewModel
                                fragment.binding.ll.visibility = View.VISIBLE
                            }


                            // All map work is skipped while fragment.map is null; the detail panel
                            // step above still runs.
                            fragment.map?.let { googleMap ->
                                val driverLocation = LatLng(
                                    request.trackingInfo.location.latitude,
                                    request.trackingInfo.location.longitude
                                )
                                val desLocation = LatLng(
                                    request.trackingInfo.destination.coordinates.latitude,
                                    request.trackingInfo.destination.coordinates.longitude
                                )
                                // Zero padding makes the camera updates below center and fit
                                // against the whole map area.
                                googleMap.setPadding(0, 0, 0, 0)
                                val updateCamera = CameraUpdateFactory.newLatLngZoom(
                                    driverLocation, 15f
                                )
                                // The instant zoom-15 jump onto the driver is followed by the
                                // animated fit below, so the camera starts at the driver before
                                // widening to show both points.
                                googleMap.moveCamera(updateCamera)
                                val driverIcon = fragment.createMarkerIcon(R.drawable.ic_bike)
                                val desIcon = fragment.createMarkerIcon(R.drawable.ic_destination)
                                val marker1 =
                                    MarkerOptions().position(driverLocation).icon(driverIcon)
                                val marker2 = MarkerOptions().position(desLocation).icon(desIcon)

                                googleMap.addMarker(marker1)
                                googleMap.addMarker(marker2)
                                val boundsBuilder = LatLngBounds.Builder()
                                boundsBuilder.include(driverLocation)
                                boundsBuilder.include(desLocation)
                                val bounds = boundsBuilder.build()
                                // The bounds padding is 250 pixels, which keeps both markers away
                                // from the map edges after the fit.
                                val update = CameraUpdateFactory.newLatLngBounds(bounds, 250)
                                googleMap.animateCamera(update)
                            }
                        }
                        is OrderCompletedState -> {
                            // OrderStatusFetcher writes viewModel.status before posting this
                            // state, so the redraw runs after the new list is in place.
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                // A null flag changes nothing; a value that is neither null nor Boolean makes the
                // cast throw.
                value as Boolean?
                value?.let {

                    // Neither branch hides a view, so views made visible by an earlier true flag
                    // stay visible after a later false one.
                    if(it){
                        fragment.binding.mapView.visibility = View.VISIBLE
                        fragment.binding.ll.visibility = View.VISIBLE
                    }else{
                        fragment.binding.spaccerView.visibility = View.VISIBLE
                    }

                    // The height comes from the system display metrics, so it is the full screen
                    // height rather than the fragment's own view height.
                    val height = Resources.getSystem().displayMetrics.heightPixels

                    // Example: on a 2000-pixel screen the sheet is 1400 pixels tall when the map
                    // is shown and 2000 pixels when it is not.
                    val finalHeight : Int = if(it) (height * 0.70).toInt() else height
                    val contentParams = fragment.binding.bottomSheetBs.layoutParams
                    contentParams.height = finalHeight
                    // The params are assigned back so the view requests a new layout with the
                    // changed height.
                    fragment.binding.bottomSheetBs.layoutParams = contentParams


                    val roomBottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(fragment.binding.bottomSheetBs)
                    // With the map shown, the sheet can be hidden and starts collapsed at a
                    // 200-pixel peek; without it, the sheet cannot be hidden and starts expanded.
                    roomBottomSheetBehavior.peekHeight = 200
                    roomBottomSheetBehavior.isHideable = it
                    roomBottomSheetBehavior.state =
                        if (it) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
                    fragment.binding.bottomSheetBs.visibility = View.VISIBLE

                }
            }
        }

    }
}
