package profile.edit.tasks

/**
 * The email's edit icon was tapped: the edit-profile screen opens the sheet to enter a new email.
 */
object EmailTask : UiEvent()
