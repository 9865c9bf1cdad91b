/*
 * The UiState that showProgress and showLoading post, carrying the loader text.
 */
package app.ui.state

class ProgressState(val progressText: String) : UiState()
