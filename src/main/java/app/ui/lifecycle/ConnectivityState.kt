package app.ui.lifecycle

/**
 * A state told to refresh when the pager it watches changes page or scroll state; update(false)
 * asks for a refresh without forcing one.
 */
fun interface ConnectivityState {
    fun update(force: Boolean)
}
