package app.maps

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import shake.ShakeHandler
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    @JvmField
    var shakeCallback: ShakeHandler? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Every callback first checks CrashGuard; a blocked instance ignores events.
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val callback = this.shakeCallback
            if (callback != null) {
                // Get the acceleration values from the event
                val values = event.values
                val x = values[0]  // Acceleration in m/s² along X-axis
                val y = values[1]  // Acceleration in m/s² along Y-axis
                val z = values[2]  // Acceleration in m/s² along Z-axis

                // Normalize each axis by gravity to get G-force
                val gForceX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gForceY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gForceZ = (z / SensorManager.GRAVITY_EARTH).toDouble()

                // Check if the total G-force exceeds the threshold
                if (sqrt(gForceZ * gForceZ + (gForceY * gForceY + gForceX * gForceX)) > 2.3) {
                    callback.onShake()
                }
            }
        } catch (e: Throwable) {
            // Any Throwable is passed to CrashGuard instead of escaping the sensor callback.
            CrashGuard.handleThrowable(e, this)
        }
    }
}
