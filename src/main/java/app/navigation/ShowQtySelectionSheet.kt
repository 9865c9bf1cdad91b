package app.navigation

/**
 * Untyped items plus a medication id; equality compares both fields.
 */
data class ShowQtySelectionSheet(val items: List<Any>, val medicationId : Int) : NavEvent() {
    /** The medication's request id first, as the medication row posts it. */
    constructor(medicationReqId: Int, items: List<Any>) : this(items, medicationReqId)
}
