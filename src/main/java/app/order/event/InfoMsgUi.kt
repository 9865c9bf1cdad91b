/*
 * An info message with its text and type, plus an action that defaults to NONE.
 */
package app.order.event

data class InfoMsgUi  (
    val text: String,
    val type: MessageType,
    val actionType: ActionType? = ActionType.NONE,
)
