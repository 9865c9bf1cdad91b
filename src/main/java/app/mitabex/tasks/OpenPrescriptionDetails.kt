/*
 * Opens the make-order screen for the view model's pending item, passing along the given
 * prescription id and the current search query. Without a pending item it does nothing.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import app.deeplink.ScreenSource
import app.navigation.NavToMakeOrder
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.ui2.LabelTranslator

/**
 * Order-prescription flow: when a pending item is cached in
 * [MitaBexViewModel.pendingItem], opens its prescription details via
 * [NavToMakeOrder].
 */
class OpenPrescriptionDetails(
    private val viewModel: MitaBexViewModel,
    private val prescriptionId: Int,
) {
    fun run() {
        // pendingItem is read once into a local, so the null check and the itemId read use the
        // same value.
        val item = viewModel.pendingItem
        if (item != null) {
            val q = viewModel.searchQuery
            // id comes from the pending item while prescriptionOrderId comes from the constructor,
            // so the two may differ. The search query is passed on unchanged.
            val args = MitaBexArgs(
                id = item.itemId.toString(),
                screenTitle = LabelTranslator.translateOn(
                    "screen_name",
                    ScreenSource.HistoryPrescriptionDetails
                ),
                viewType = PrescriptionArgs(PrescriptionType.Normal),
                prescriptionOrderId = prescriptionId,
                searchQuery = q
            )
            viewModel.postState(NavToMakeOrder(args))
        }
    }
}
