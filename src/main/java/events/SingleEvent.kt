package events

import app.ui.state.Event

/**
 * A one-off result posted on a view model's result stream, handled once like any Event.
 */
class SingleEvent<out T>(value: T) : Event<T>(value)
