package profile.edit.tasks

/**
 * The picture options sheet's gallery entry was tapped: the edit-profile screen picks the new
 * profile picture from the gallery.
 */
object OpenGallery : UiEvent()
