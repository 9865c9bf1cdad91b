package app.addpatient

/**
 * Where the add-patient form takes the patient's identity from: a Seha number, the user's UAE
 * Pass sign-in, or the details typed in.
 */
enum class IdentitySource {
    SEHA,
    UAE_PASS,
    NORMAL
}
