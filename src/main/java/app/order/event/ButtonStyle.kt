package app.order.event

/**
 * Which of a prescription card's three buttons an action takes: the main, the hollow (cancel) or
 * the secondary one.
 */
enum class ButtonStyle {
    Primary,
    Cancel,
    Third
}
