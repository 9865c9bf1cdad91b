package ae.torvevik.dawak.ui.home.home_fragment.medication_qty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One quantity the quantity sheet offers for a medication: its text, and whether it is the one
 * chosen now.
 */
@Parcelize
data class MedicationQtyUi(
    val value: String,
    val isSelected: Boolean,
) : Parcelable
