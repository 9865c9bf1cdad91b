package shake

/**
 * Receives a shake found by app.maps.ShakeDetector: called once for each sensor event whose total
 * G-force is above the detector's threshold.
 */
interface ShakeHandler {
    fun onShake()
}
