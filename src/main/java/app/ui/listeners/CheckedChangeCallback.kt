package app.ui.listeners

import callback.CheckedCallback

/** A binding that takes its check box's changes through onCheckedChange. */
interface CheckedChangeCallback : CheckedCallback {
    fun onCheckedChange(isChecked: Boolean)

    override fun onCheckedChanged(isChecked: Boolean) = onCheckedChange(isChecked)
}
