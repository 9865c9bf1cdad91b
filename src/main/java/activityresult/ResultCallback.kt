package activityresult

import androidx.activity.result.ActivityResultCallback

/**
 * A callback of a launcher registered with [ResultContract]: the result comes untyped and the
 * callback casts it to what its contract gives.
 */
fun interface ResultCallback : ActivityResultCallback<Any?>
