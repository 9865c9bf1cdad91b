package editprofile

import profile.edit.tasks.UiEvent

/**
 * An OTP was sent to confirm a new contact: the edit-profile screen asks the user to confirm
 * [updateTo]; [updateType] is true for an e-mail, false for a phone number.
 */
class OtpSentEvent(val updateType: Boolean, val updateTo: String) : UiEvent()
