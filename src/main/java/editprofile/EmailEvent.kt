package editprofile

import profile.edit.tasks.UiEvent

/**
 * The e-mail row was tapped: the edit-profile screen opens the sheet to enter a new e-mail.
 */
object EmailEvent : UiEvent()
