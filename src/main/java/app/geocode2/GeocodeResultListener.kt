/*
 * Adapts a Geocoder callback to a lambda, delivering only the first address on the main thread.
 */
package app.geocode2

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeocodeResultListener(
    private val onSuccess: (Address) -> Unit
) : Geocoder.GeocodeListener {

    override fun onGeocode(receivedList: MutableList<Address>) {
        // Hand the result over on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // An empty result list invokes nothing.
            receivedList.firstOrNull()?.let(onSuccess)
        }
    }
}
