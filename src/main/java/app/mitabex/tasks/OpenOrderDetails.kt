/*
 * Builds order-details arguments from the item's id and the translated "order_detail" label, then
 * posts NavToOrderDetails so the screen opens as a normal order.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import app.deeplink.ScreenSource
import app.mitabex.model.RefillItemUi
import app.navigation.NavToOrderDetails
import app.prescription.parcel.Order as OrderArgs
import app.ui2.LabelTranslator

/**
 * Order-prescription flow: opens the order-details screen for [order] via
 * [NavToOrderDetails].
 */
class OpenOrderDetails(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
) {
    fun run() {
        // Differs from OpenHistoryPrescription only in the label key, the Home source and the
        // order view type.
        val args = MitaBexArgs(
            id = order.itemId.toString(),
            screenTitle = LabelTranslator.translateOn("order_detail", ScreenSource.Home),
            viewType = OrderArgs(ArgsOrderType.Normal)
        )
        viewModel.postState(NavToOrderDetails(args))
    }
}
