package ae.belvatro.libraryuaepass

/**
 * Told when loading the BelmeTra configuration has ended; status true lets the waiting request go
 * on.
 */
interface BelmeTraConfigurationCallback {
    fun configurationLoaded(status: Boolean)
}
