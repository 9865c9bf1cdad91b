package contact

import profile.edit.tasks.UiEvent

/**
 * Posted when the user submits a new contact: [updateTo] is the e-mail as typed or the normalized
 * phone number, [updateType] is true for an e-mail. The edit-profile screen then asks the user to
 * confirm it (OtpSentEvent).
 */
class ContactUpdate(
    val updateTo: String,
    val updateType: Boolean
) : UiEvent()
