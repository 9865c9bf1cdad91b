package app.prescription2

/**
 * Which form the upload prescription screen shows, derived from the chosen healthcare partner's
 * facility type and the payment type (UploadPrescriptionStateMapper): a SEHA facility, a non-SEHA
 * (Abu Dhabi) facility paid by insurance or by the patient, or a Dubai pharmacy with its eRx fields.
 */
enum class PrescriptionFlow {
    SEHA,
    DUBAI_FIELDS,
    AD_INSURANCE,
    AD_SELF_PAY
}
