/*
 * UI event carrying an image URL; equality and hashing use only imageUrl, so two events with the
 * same URL compare equal.
 */
package profile.edit.tasks

// Event to show a picture in full screen
class OpenPictureFullScreen(
    val imageUrl: String
) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPictureFullScreen) return false
        return imageUrl == other.imageUrl
    }

    override fun hashCode(): Int = imageUrl.hashCode()

    override fun toString(): String = "OpenPictureFullScreen(imgUrl=$imageUrl)"
}
