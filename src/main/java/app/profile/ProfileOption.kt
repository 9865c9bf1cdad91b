/*
 * Describes one profile menu row. In ItemAdapter, layoutType 0 to 3 picks its row layout and
 * drawable_id gives its icon.
 */
package app.profile

data class ProfileOptionModel(
    @JvmField
    val title: String,
    @JvmField
    val description: String?,
    val drawable_id: Int,
    val layoutType: Int
)
