package location

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Holds the fused location client that the address map asks for the device's last known location.
 * The app-wide component builds it once and sets client.
 */
class LastLocationProvider {
    lateinit var client: FusedLocationProviderClient
}
