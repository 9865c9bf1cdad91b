package phoneotp

import app.otp.verification.LinkedPatient

/**
 * The patient is already known: alreadyAdded when this user has added them, linkedToOtherUser when
 * another user has. Each flag set shows its own success-screen variant. It is the result the
 * add-patient OTP verification posts (LinkedPatient).
 */
typealias PatientAlreadyLinked = LinkedPatient

/** This user has added the patient already. */
val LinkedPatient.alreadyAdded: Boolean get() = linkedWithSameUser

/** Another user has added the patient. */
val LinkedPatient.linkedToOtherUser: Boolean get() = linkedWithDiffUser
