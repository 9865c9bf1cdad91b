package view.listeners

/** Tracks taps on a view: when the last one ended and whether one waits for a follow-up. */
open class TapTracker {
    var lastTapTime: Long = 0L
    var pending: Boolean = false

    /** Clears the waiting tap before the next one is recorded. */
    open fun reset() {
        pending = false
    }
}
