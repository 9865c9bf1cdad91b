package listeners

import ae.torvevik.dawak.ui.address.map.AddMapFragment
import com.google.android.gms.maps.GoogleMap

/**
 * The address map's camera came to rest: the map's centre becomes the chosen position
 * (AddMapFragment.onCameraIdle). kind tells which screen built it.
 */
class SuspendableHandler(
    private val kind: Int,
    private val map: GoogleMap,
    private val fragment: AddMapFragment
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        fragment.onCameraIdle(map.cameraPosition.target)
    }
}
