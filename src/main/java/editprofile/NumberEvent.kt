package editprofile

/**
 * The phone row was tapped: the edit-profile screen opens the sheet to enter a new phone number.
 * The edit-profile binding posts it as NumberTask.
 */
typealias NumberEvent = profile.edit.tasks.NumberTask
