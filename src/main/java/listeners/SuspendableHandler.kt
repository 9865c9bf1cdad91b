package listeners

import ae.torvevik.dawak.ui.address.map.AddMapFragment
import app.addressmap.AddMapEventHandler
import com.google.android.gms.maps.GoogleMap

/**
 * The address map's camera came to rest: the marker's position becomes the map's centre and the
 * address there is looked up and shown (or a failure message). kind tells which screen built it.
 */
class SuspendableHandler(
    private val kind: Int,
    private val map: GoogleMap,
    private val fragment: AddMapFragment
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val target = map.cameraPosition.target
        fragment.viewModel.latLng.value = target
        fragment.geocoder?.lookup(
            target,
            { address -> AddMapEventHandler(fragment, 1).invoke(address) },
            { AddMapEventHandler(fragment, 2).invoke(it) }
        )
    }
}
