package permissions

import android.Manifest

/**
 * The location permissions the address map asks for, by Android version: precise and approximate
 * location on every version.
 */
object LocationPermissions {
    @JvmField
    val sinceQ = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmField
    val sinceP = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmField
    val legacy = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
