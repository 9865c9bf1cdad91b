/*
 * The UiState that showError posts on events, carrying the error text.
 */
package app.ui.state

class ErrorState(val message: String) : UiState()
