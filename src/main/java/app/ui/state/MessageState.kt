/*
 * The UiState that showMessage posts on events, carrying the message text.
 */
package app.ui.state

class MessageState(val message: String) : UiState()
