package app.belmetra

/**
 * How a prescription's medications are shown: as a short list in the prescription list, or in
 * full on the detail screen. Parcelled by name.
 */
enum class MedicationViewType {
    LIST,
    DETAIL
}
