package profile.edit.tasks

/**
 * The phone number's edit icon was tapped: the edit-profile screen opens the sheet to enter a new
 * number.
 */
object NumberTask : UiEvent()
