/*
 * A field-less, parcelable singleton variant of MitaBexViewType, with Parcel code generated by
 * @Parcelize.
 */
package app.prescription.parcel

import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data object ExPrescription : MitaBexViewType()
