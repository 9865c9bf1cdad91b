package extensions

import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage
import messages.InfoMessageAdapters

/**
 * Shows text as the message of an info box.
 */
fun bindText(view: WidgetInfoMessage, text: String?) = InfoMessageAdapters.setMessage(view, text)
