package home

/**
 * One dashboard counter (family, prescriptions, active orders, delivered orders): its badge flag,
 * translated title, count and icon drawable id.
 */
data class PrescriptionItem(
    val showBadge: Boolean,
    val title: String,
    val count: Int,
    val drawableId: Int
)
