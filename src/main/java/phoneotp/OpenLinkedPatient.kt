package phoneotp

import app.otp.verification.NewPatient

/**
 * The verified phone belongs to a patient now linked to this user: open that patient. It is the
 * result the add-patient OTP verification posts for a new patient (NewPatient).
 */
typealias OpenLinkedPatient = NewPatient
