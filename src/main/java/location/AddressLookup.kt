package location

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Executors

/**
 * Looks up the address at a map position with the device's geocoder, off the main thread; the
 * answer (the first address, or null) or the failure is handed back on the main thread. kind tells
 * which screen built it.
 */
class AddressLookup(private val geocoder: Geocoder, val kind: Int) {

    fun lookup(position: LatLng, onAddress: (Address?) -> Unit, onFailure: (Exception) -> Unit) {
        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
        executor.execute {
            try {
                val addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1)
                val address = addresses?.firstOrNull()
                mainHandler.post { onAddress(address) }
            } catch (e: Exception) {
                mainHandler.post { onFailure(e) }
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
