package app.deeplink

import app.ui2.LabelTranslator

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
    PATIENT_ADDED_SUCCESSFULLY("PATIENT_ADDED"),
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
    PAID_BY_CASH("PAID_BY_CASH"),
    /** An order paid online; the screen lists the payment's details. */
    ORDER_PLACED_ONLINE("ORDER_PLACED_ONLINE"),
    /** The insurance doesn't cover the order. */
    INSURANCE_NOT_COVERED("INSURANCE_NOT_COVERED"),
    /** The payment went through but the order could not be processed. */
    PAYMENT_PROCESSING_ISSUE("PAYMENT_PROCESSING_ISSUE"),
    /** A patient added with their Emirates ID card in the Dubai pharmacy flow. */
    DUBAI_FLOW_PATIENT_ADDED("DUBAI_FLOW_PATIENT_ADDED");

    companion object {
        /** The patient-added screen's name for PATIENT_ADDED_SUCCESSFULLY. */
        @JvmField
        val PATIENT_ADDED = PATIENT_ADDED_SUCCESSFULLY

        /** The patient-added screen's name for PATIENT_ALREADY_SAME_USER (key PATIENT_ALREADY_ADDED). */
        @JvmField
        val PATIENT_ALREADY_ADDED = PATIENT_ALREADY_SAME_USER

        /**
         * The description the patient-added screen shows for [source]: [label] when one is given,
         * else the screen's translated description, else [fallback].
         */
        @JvmStatic
        fun descriptionFor(label: String?, source: ImageSource, fallback: String): String = label ?: when (source) {
            PATIENT_ADDED_SUCCESSFULLY -> LabelTranslator.translate("patient_description", ScreenSource.SuccessRegisterPatient)
            PATIENT_ALREADY_SAME_USER -> LabelTranslator.translate("patient_added_description", ScreenSource.SuccessPatientAddedAlreadyAdded)
            PATIENT_ALREADY_OTHER_USER -> LabelTranslator.translate("patient_already_added_description", ScreenSource.SuccessPatientAddedByOtherUser)
            else -> fallback
        }
    }
}
