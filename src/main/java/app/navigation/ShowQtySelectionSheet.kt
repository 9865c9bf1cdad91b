package app.navigation

/**
 * Untyped items plus a medication id; equality compares both fields.
 */
data class ShowQtySelectionSheet(val items: List<Any>, val medicationId : Int) : NavEvent()
