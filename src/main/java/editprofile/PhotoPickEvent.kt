package editprofile

/**
 * The profile picture was tapped: the edit-profile screen opens the sheet to pick a new picture.
 * The edit-profile binding posts it as ProfileTask.
 */
typealias PhotoPickEvent = profile.edit.tasks.ProfileTask
