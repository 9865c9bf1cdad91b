package app.deeplink

/**
 * The kinds of success screen SuccessMessageFragment shows, by the SUCCESS_SCREEN_TYPE argument
 * ([key]) the flows navigate with. The fragment's two whens cover every constant with no else.
 *
 * A key other than the constant's name is the argument the flow sends for that screen:
 * PATIENT_RE_VERIFIED (phone OTP re-verification, SuccessPhoneReVerified labels),
 * PATIENT_ALREADY_ADDED (patient already linked to this user, SuccessPatientAddedAlreadyAdded
 * labels), ORDER_RESCHEDULED (reschedule, SuccessReschedule labels) and
 * PRESCRIPTION_UPLOADED_SUCCESSFULLY (prescription upload).
 */
enum class ImageSource(val key: String) {
    SIGNUP("SIGNUP"),
    PHONE_RE_VERIFIED("PATIENT_RE_VERIFIED"),
    NEW_USER("NEW_USER"),
    PATIENT_ADDED_SUCCESSFULLY("PATIENT_ADDED_SUCCESSFULLY"),
    APPOINTMENT_CONFIRMATION("APPOINTMENT_CONFIRMATION"),
    APPOINTMENT_RESCHEDULE("ORDER_RESCHEDULED"),
    SUBSCRIBED("SUBSCRIBED"),
    SENT_FOR_INSURANCE_APPROVAL("SENT_FOR_INSURANCE_APPROVAL"),
    SELF_PAY("SELF_PAY"),
    ORDER_PLACED("ORDER_PLACED"),
    PRESCRIPTION_SUBMITTED("PRESCRIPTION_UPLOADED_SUCCESSFULLY"),
    PRESCRIPTION_UPDATED("PRESCRIPTION_UPDATED"),
    PATIENT_ALREADY_OTHER_USER("PATIENT_ALREADY_OTHER_USER"),
    PATIENT_ALREADY_SAME_USER("PATIENT_ALREADY_ADDED"),
    PHONE_VERIFIED("PHONE_VERIFIED"),
    PAID_BY_CASH("PAID_BY_CASH")
}
