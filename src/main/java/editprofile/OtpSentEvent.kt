package editprofile

/**
 * A new contact was submitted: the edit-profile screen asks the user to confirm [updateTo];
 * [updateType] is true for an e-mail, false for a phone number. The entry sheet's binding posts it
 * as ContactUpdate.
 */
typealias OtpSentEvent = contact.ContactUpdate
