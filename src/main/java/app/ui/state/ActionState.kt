package app.ui.state

/**
 * What a view model's screen is busy with: loading, or done loading. Screens show or dismiss
 * their loader on it.
 */
enum class ActionType {
    Loading,
    IsCompleted
}

/**
 * A state a view model posts on its state stream, carrying its action type.
 */
data class ActionState(val actionType: ActionType)
