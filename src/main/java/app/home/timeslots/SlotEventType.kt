package app.home.timeslots

import app.ui.state.UiState

/**
 * The reschedule screen's slot choice changed (a date or a time was picked, or nothing valid was),
 * so it shows the choice again.
 */
object SlotEventType : UiState()
