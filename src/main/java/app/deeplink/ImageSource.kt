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
 *
 * The order of the constants is SuccessBinding's: it picks the title and the buttons' actions by
 * ordinal (0 sign-up ... 4 "order placed #", 5 the processing error with a retry, 6 the uploaded
 * prescription, 7 an error title, 8 the online payment, 9 sent for approval, 10 "rescheduled #",
 * 12 and 13 the patient already linked); 11, 14 and 15 show plain titles.
 */
enum class ImageSource(val key: String) {
    SIGNUP("SIGNUP"),
    PHONE_RE_VERIFIED("PATIENT_RE_VERIFIED"),
    NEW_USER("NEW_USER"),
    PATIENT_ADDED_SUCCESSFULLY("PATIENT_ADDED"),
    ORDER_PLACED("ORDER_PLACED"),
    /** The payment went through but the order could not be processed. */
    PAYMENT_PROCESSING_ISSUE("PAYMENT_PROCESSING_ISSUE"),
    PRESCRIPTION_SUBMITTED("PRESCRIPTION_UPLOADED_SUCCESSFULLY"),
    /** The insurance doesn't cover the order. */
    INSURANCE_NOT_COVERED("INSURANCE_NOT_COVERED"),
    /** An order paid online; the screen lists the payment's details. */
    ORDER_PLACED_ONLINE("ORDER_PLACED_ONLINE"),
    SENT_FOR_INSURANCE_APPROVAL("SENT_FOR_INSURANCE_APPROVAL"),
    APPOINTMENT_RESCHEDULE("ORDER_RESCHEDULED"),
    APPOINTMENT_CONFIRMATION("APPOINTMENT_CONFIRMATION"),
    PATIENT_ALREADY_OTHER_USER("PATIENT_ALREADY_OTHER_USER"),
    PATIENT_ALREADY_SAME_USER("PATIENT_ALREADY_ADDED"),
    PRESCRIPTION_UPDATED("PRESCRIPTION_UPDATED"),
    /** A patient added with their Emirates ID card in the Dubai pharmacy flow. */
    DUBAI_FLOW_PATIENT_ADDED("DUBAI_FLOW_PATIENT_ADDED"),
    SUBSCRIBED("SUBSCRIBED"),
    SELF_PAY("SELF_PAY"),
    PHONE_VERIFIED("PHONE_VERIFIED"),
    PAID_BY_CASH("PAID_BY_CASH");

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
