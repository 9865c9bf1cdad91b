package app.ui.callbacks

/**
 * One step of an order's tracking as listed: state 0 done, 1 the latest done step, 2 still to
 * come.
 */
data class RefillItem(
    val status: String,
    val time: String,
    val isActive: Boolean,
    val date: String,
    val state: Int
) {
    /** The step's name, as the timeline row shows it. */
    @JvmField
    val label: String = status

    /** The time the step happened, shown beside its name. */
    @JvmField
    val value: String = time

    /** The date the step happened. */
    @JvmField
    val detail: String = date

    /** Whether the step has happened, which picks the row's filled marker. */
    @JvmField
    val selected: Boolean = isActive
}
