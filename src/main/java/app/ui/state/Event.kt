package app.ui.state

/**
 * Wraps a value posted through LiveData so that it is handled once: getContentIfNotHandled gives
 * the value the first time and null after; getContent, content and peekContent always give it.
 */
open class Event<out T>(val value: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return value
    }

    fun getContent(): T = value

    fun content(): T = value

    fun peekContent(): T = value
}
