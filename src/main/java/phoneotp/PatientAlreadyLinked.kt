package phoneotp

/**
 * The patient is already known: alreadyAdded when this user has added them, linkedToOtherUser when
 * another user has. Each flag set shows its own success-screen variant.
 */
class PatientAlreadyLinked(
    val patientId: String,
    val alreadyAdded: Boolean,
    val linkedToOtherUser: Boolean
) : PhoneOtpEvent
