package app.belmetra

/**
 * How a prescription's medications are shown: as a short list in the prescription list, or in
 * full on the detail screen. Parcelled by name.
 */
enum class MedicationViewType {
    LIST,
    DETAIL;

    /** True for the list view, the only one from which an item can be reordered. */
    fun isAppTypeList(): Boolean = this == LIST
}
