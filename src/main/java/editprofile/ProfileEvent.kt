package editprofile

import profile.edit.tasks.UiEvent

/**
 * The profile itself (no contact) was updated: the edit-profile screen shows the updated sheet.
 */
object ProfileEvent : UiEvent()
