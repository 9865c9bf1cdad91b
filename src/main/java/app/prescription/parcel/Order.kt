/*
 * A parcelable MitaBexViewType variant that carries one ArgsOrderType, with Parcel code generated
 * by @Parcelize.
 */
package app.prescription.parcel

import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Order(
    val type: ArgsOrderType,
) : MitaBexViewType()
