package media

/**
 * Requests for the image pickers.
 */
object DrawableUtils {
    /**
     * The request the image picker launchers take: images of any type. (The photo-picker request
     * of newer androidx.activity is not in the version built here; the launcher's contract picks
     * images by this mime type.)
     */
    fun createPickerRequest(): String = "image/*"
}
