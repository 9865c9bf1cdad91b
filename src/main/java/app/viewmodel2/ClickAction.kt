package app.viewmodel2

/**
 * What the sign-up success screen's buttons ask for, posted as an Event by its binding: add a
 * patient (the first button) or go on signed in (the second, "go to login").
 */
enum class ClickAction {
    ADD_PATIENT,
    LOGIN
}
