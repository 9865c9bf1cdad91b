package actions

/**
 * What a success screen asks its host to do next: navigate on, go home, show or save the paid
 * payment's details, or nothing (NONE).
 */
enum class SuccessMessageAction {
    CONTINUE,
    SECONDARY_ACTION,
    SAVE_PAID_PAYMENT,
    SHOW_PAYMENT_DETAILS,
    NAVIGATE_ENROL_GRAPH,
    NAVIGATE_ENROL,
    RETURN_TO_ENROL,
    NAVIGATE_WITH_POP,
    POP_TO_PREVIOUS_FLOW,
    RESTART_HOME,
    OPEN_HOME,
    HOME,
    CLOSE,
    NEXT,
    RETRY,
    NONE
}
