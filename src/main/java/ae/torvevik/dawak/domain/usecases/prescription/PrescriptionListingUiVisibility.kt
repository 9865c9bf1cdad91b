/*
 * Two display flags for amount details and total, both off by default and parcelable.
 */
package ae.torvevik.dawak.domain.usecases.prescription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionListingUiVisibility(
    val showAmountDetails: Boolean = false,
    val showTotalAmount: Boolean = false,
) : Parcelable
