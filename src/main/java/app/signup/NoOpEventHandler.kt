package app.signup

import app.ui.state.Event

/**
 * Event callback that drops every event it is given.
 */
internal object NoOpEventHandler : (Event<Any>) -> Unit {
    override fun invoke(p1: Event<Any>) {
        // The event is ignored.
    }
}
