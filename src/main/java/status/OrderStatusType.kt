package status

/**
 * An item's order status code as the prescription list reads it to decide whether the item can be
 * ordered again. Codes 1, 3, 4 and 12 (pending, insurance approval, awaiting payment...) leave a
 * prescription's medications orderable whatever their
 * availability (as MedicationItemUi.isOrderable reads them); any other code does not.
 */
enum class OrderStatusType(vararg val codes: Int) {
    ORDERABLE(1, 3, 4, 12),
    OTHER;

    companion object {
        /** The type for an item's status code. */
        @JvmStatic
        fun fromStatus(status: Int): OrderStatusType = entries.firstOrNull { status in it.codes } ?: OTHER

        /** True when an item of this type may be ordered again. */
        @JvmStatic
        fun isReorderable(type: OrderStatusType): Boolean = type == ORDERABLE
    }
}
