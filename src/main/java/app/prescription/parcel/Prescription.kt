/*
 * A parcelable MitaBexViewType variant that holds one PrescriptionType, with Parcel code generated
 * by @Parcelize.
 */
package app.prescription.parcel

import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexViewType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prescription(
    val type: PrescriptionType,
) : MitaBexViewType()
