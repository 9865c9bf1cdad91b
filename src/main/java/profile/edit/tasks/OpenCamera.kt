package profile.edit.tasks

/**
 * The picture options sheet's camera entry was tapped: the edit-profile screen takes a new
 * profile picture with the camera.
 */
object OpenCamera : UiEvent()
