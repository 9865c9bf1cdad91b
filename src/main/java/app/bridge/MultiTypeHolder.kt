package app.bridge

/**
 * Listener of the date/time slot rows: told the position and the label of the slot tapped.
 */
fun interface MultiTypeHolder {
    fun onSlotSelected(position: Int, label: String)
}
