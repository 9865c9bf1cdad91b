package app.refill.filter

/**
 * Receives a tap on a row of the refill filter lists (patients, prescribers, statuses), by the
 * row's position in its list.
 */
fun interface FilterClickListener {
    fun onItemClick(position: Int)
}
