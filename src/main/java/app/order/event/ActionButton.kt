/*
 * One action button: its label, an optional disabled flag, what a click does, and optional
 * styling.
 */
package app.order.event

import app.ui.ViewUtils

data class ActionButton(
    val text: String,
    val isDisabled: Boolean? = false,
    val clickListenerType: ViewUtils,
    val ui: ActionButtonUi? = null,
)
