/*
 * Bundles a camera preview frame with its preview bounds and card-finder rectangle.
 */
package textscan

import android.graphics.Rect
import app.bouncer.CameraPreviewImage

data class Input(
    val cameraPreviewImage: CameraPreviewImage,
    val previewBounds: Rect,
    val cardFinder: Rect
)
