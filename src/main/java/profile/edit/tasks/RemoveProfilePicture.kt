package profile.edit.tasks

/**
 * The picture options sheet's remove entry was tapped; the view model has already cleared the
 * stored picture and sends the profile update.
 */
object RemoveProfilePicture : UiEvent()
