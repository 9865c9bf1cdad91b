package profile.edit.tasks

/**
 * The profile picture or the header image was tapped: the edit-profile screen offers the picture
 * options (camera, gallery).
 */
object ProfileTask : UiEvent()
