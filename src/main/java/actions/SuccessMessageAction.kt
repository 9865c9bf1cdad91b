package actions

/**
 * What a success screen asks its host to do next: navigate on, go home, show or save the paid
 * payment's details, or nothing (NONE).
 */
enum class SuccessMessageAction {
    CONTINUE,
    SECONDARY_ACTION,
    SAVE_PAID_PAYMENT,
    NAVIGATE_ENROL_GRAPH,
    NAVIGATE_ENROL,
    RETURN_TO_ENROL,
    NAVIGATE_WITH_POP,
    POP_TO_PREVIOUS_FLOW,
    RESTART_HOME,
    OPEN_HOME,
    CLOSE,
    NEXT,
    RETRY,
    NONE;

    companion object {
        /** The online payment's details to show (StateObserver case 7): the fragment posts them as SAVE_PAID_PAYMENT. */
        @JvmField
        val SHOW_PAYMENT_DETAILS = SAVE_PAID_PAYMENT

        /** A "go to home" button of the success screen (SuccessBinding): the screen opens home (OPEN_HOME). */
        @JvmField
        val HOME = OPEN_HOME
    }
}
