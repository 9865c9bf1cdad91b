package ae.torvevik.dawak.ui.home.order_prescription_view.args

/**
 * Which prescriptions a prescription screen shows: a single one opened normally, the active ones
 * or the expired ones. Parcelled by name.
 */
enum class PrescriptionType {
    Normal,
    Active,
    Expired
}
