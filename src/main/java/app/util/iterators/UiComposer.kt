package app.util.iterators

/**
 * Builds a piece of UI; a body it would build again unchanged may be skipped.
 */
interface UiComposer {

    /** Whether the body being built may be skipped because nothing it reads changed. */
    fun canSkip(): Boolean

    /** Skips the body being built, keeping what it built last time. */
    fun skip()
}
