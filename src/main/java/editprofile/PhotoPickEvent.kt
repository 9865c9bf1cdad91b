package editprofile

import profile.edit.tasks.UiEvent

/**
 * The profile picture was tapped: the edit-profile screen opens the sheet to pick a new picture.
 */
object PhotoPickEvent : UiEvent()
