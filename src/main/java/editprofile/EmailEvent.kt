package editprofile

/**
 * The e-mail row was tapped: the edit-profile screen opens the sheet to enter a new e-mail.
 * The edit-profile binding posts it as EmailTask.
 */
typealias EmailEvent = profile.edit.tasks.EmailTask
