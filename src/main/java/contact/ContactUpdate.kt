package contact

/**
 * Posted when the user submits a new contact: the e-mail as typed or the normalized phone number,
 * with isEmail telling which.
 */
class ContactUpdate(
    val value: String,
    val isEmail: Boolean
)
