package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import app.prescription.parcel.Order as OrderArgs
import app.deeplink.ScreenSource
import app.navigation.NavToOrderDetails
import app.ui2.LabelTranslator
import kotlinx.coroutines.CoroutineScope

/**
 * Order-prescription flow: opens the orders placed against the prescription the screen shows
 * (its args' prescription), as a list of orders.
 */
class ViewOrdersTask(
    private val viewModel: MitaBexViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = MitaBexArgs(
            screenTitle = LabelTranslator.translateOn("view_orders", ScreenSource.Home),
            viewType = OrderArgs(ArgsOrderType.Normal),
            prescriptionId = viewModel.args?.prescriptionId,
        )
        viewModel.postState(NavToOrderDetails(args))
    }
}
