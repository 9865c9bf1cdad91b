package profile.edit.tasks

// Posted once the user is logged out after a phone or e-mail change, so the screen sends them to
// sign in again
object LoggedOut : UiEvent()
