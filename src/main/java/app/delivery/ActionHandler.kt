package app.delivery

/**
 * What a single-action row binds to: the selectable radio row calls onClick(), the single-text
 * row calls handleAction(), each when its view is clicked.
 */
interface ActionHandler {
    fun onClick()

    fun handleAction()
}
