/*
 * Forwards Android connectivity callbacks to one owner object, with the kind given at construction
 * choosing how each event is handled. Kind 0 flips a shared atomic connected flag on a state
 * tracker and reports only real transitions. Kind 1 posts a deferred runnable to the main-thread
 * handler. Kind 2 logs and reports the diagnostics owner's current state. Kind 3 passes the up or
 * down result to every callback of a cancel UI creator. The owner is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException on the first callback.
 */
package app.net.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.callback.DeferredCallback
import app.connectivity.CancelUiCreator
import app.diagnostics.NetworkDiagnostics
import app.log.AppLogger
import cache.MainThread

class NetworkCallbackAdapter : ConnectivityManager.NetworkCallback {

    val owner: Any?
    val kind: Int

    constructor(owner: Any?, kind: Int) : super() {
        this.owner = owner
        this.kind = kind
    }

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                val stateTracker = owner as NetworkStateTracker
                DebugLog.log("AppCenter", "Network $network is available.")
                // compareAndSet means that when onAvailable fires repeatedly, only the call that
                // moves false to true reaches setState(true).
                if (stateTracker.connected.compareAndSet(false, true)) {
                    stateTracker.setState(true)
                }
            }
            1 -> {
                val handler = MainThread.handler()
                // The true result is not handled here; it is wrapped and posted to run later on
                // the main-thread handler.
                val runnable = DeferredCallback(true, 1, this)
                handler.post(runnable)
            }
            3 -> {
                val callbacks = (owner as CancelUiCreator).callbacks
                val iterator = callbacks.iterator()
                while (iterator.hasNext()) {
                    iterator.next().handle(true)
                }
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            // Kind 2 reacts only to capability changes and losses, because onAvailable sends it to
            // super.
            2 -> {
                val logger = AppLogger.instance()
                logger.log(NetworkDiagnostics.TAG, "Network capabilities changed: $capabilities")
                (owner as NetworkDiagnostics).report((owner).currentState())
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        val owner1 = owner
        when (kind) {
            0 -> {
                val stateTracker = owner1 as NetworkStateTracker
                DebugLog.log("AppCenter", "Network $network is lost.")
                val allNetworks: Array<Network>? = stateTracker.connectivityManager.allNetworks
                // Connectivity counts as gone only if no networks are listed, or the only one
                // listed is the lost network. For example, losing wifi while cellular is still
                // listed leaves the flag true.
                if ((allNetworks == null || allNetworks.isEmpty() ||
                            allNetworks.contentEquals(arrayOf(network))) &&
                    stateTracker.connected.compareAndSet(true, false)) {
                    stateTracker.setState(false)
                }
            }
            1 -> {
                val handler = MainThread.handler()
                val runnable = DeferredCallback(false, 1, this)
                handler.post(runnable)
            }
            2 -> {
                val logger = AppLogger.instance()
                logger.log(NetworkDiagnostics.TAG, "Network connection lost")
                (owner as NetworkDiagnostics).report((owner).currentState())
            }
            else -> {
                // Any kind other than 0, 1 or 2, not only 3, reaches this cast when a network is
                // lost.
                val callbacks = (owner1 as CancelUiCreator).callbacks
                val iterator = callbacks.iterator()
                while (iterator.hasNext()) {
                    iterator.next().handle(false)
                }
            }
        }
    }
}
