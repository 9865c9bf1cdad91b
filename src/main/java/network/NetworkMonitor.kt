package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches connectivity for a screen or the application. Listeners stay registered from
 * registerListener until removeListener; the system callback only runs between
 * registerNetworkCallback and unregisterNetworkCallback. Each listener hears true when a network
 * becomes available and false when it is lost, on the main thread.
 */
class NetworkMonitor(val context: Context) {

    val listeners: MutableList<(Boolean) -> Unit> = CopyOnWriteArrayList()

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val mainHandler = Handler(Looper.getMainLooper())

    // Guards against registering twice or unregistering a callback that is not registered, which
    // the connectivity manager rejects; onPause and onDestroy both unregister.
    private var callbackRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyListeners(true)
        }

        override fun onLost(network: Network) {
            notifyListeners(false)
        }
    }

    fun registerListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * True when the active network is connected; false with no active network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    fun registerNetworkCallback() {
        val manager = connectivityManager ?: return
        if (!callbackRegistered) {
            manager.registerDefaultNetworkCallback(networkCallback)
            callbackRegistered = true
        }
    }

    fun unregisterNetworkCallback() {
        val manager = connectivityManager ?: return
        if (callbackRegistered) {
            manager.unregisterNetworkCallback(networkCallback)
            callbackRegistered = false
        }
    }

    private fun notifyListeners(isConnected: Boolean) {
        mainHandler.post {
            listeners.forEach { it(isConnected) }
        }
    }
}
