package app.ui.state

/**
 * A message shown as a toast.
 */
class ToastState(val message: String) : UiState()
