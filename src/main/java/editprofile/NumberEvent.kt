package editprofile

import profile.edit.tasks.UiEvent

/**
 * The phone row was tapped: the edit-profile screen opens the sheet to enter a new phone number.
 */
object NumberEvent : UiEvent()
