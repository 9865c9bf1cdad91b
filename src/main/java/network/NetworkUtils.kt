package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells the repositories whether the device is online before they send a request.
 */
class NetworkUtils(val context: Context) {

    /**
     * True when the active network is connected; false with no active network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
