package maplifecycle

import android.os.Bundle
import com.google.android.gms.maps.MapView

/**
 * Drives a map view's lifecycle from its screen, one step at a time.
 */
class MapLifecycleHelper(val mapView: MapView) {
    fun runOperation(savedState: Bundle?, operation: LifecycleOperation) {
        operation.run(savedState)
    }
}

/**
 * One lifecycle step of a map view: kind 0 creates it, 1 brings it to the foreground (start and
 * resume), 2 pauses it, 3 stops it and 4 destroys it.
 */
class LifecycleOperation(private val helper: MapLifecycleHelper, private val kind: Int) {
    fun run(savedState: Bundle?) {
        val mapView = helper.mapView
        when (kind) {
            0 -> mapView.onCreate(savedState)
            1 -> {
                mapView.onStart()
                mapView.onResume()
            }
            2 -> mapView.onPause()
            3 -> mapView.onStop()
            else -> mapView.onDestroy()
        }
    }
}

/** The helper that drives this map view's lifecycle. */
val MapView.lifecycleHelper: MapLifecycleHelper
    get() = MapLifecycleHelper(this)
