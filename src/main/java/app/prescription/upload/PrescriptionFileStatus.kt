package app.prescription.upload

/**
 * A file's review state on an uploaded prescription: not reviewed yet, verified, or rejected by the
 * pharmacy (to be replaced).
 */
enum class PrescriptionFileStatus {
    NoAction,
    VerifiedAction,
    RejectedAction
}
