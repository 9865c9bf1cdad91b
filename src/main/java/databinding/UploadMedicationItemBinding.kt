package databinding

/**
 * The binding of a medication row with a badge (it_home_order_drug_expire), under the name the
 * nested medication list uses.
 */
typealias UploadMedicationItemBinding = app.databinding.MedicationItemBinding2
