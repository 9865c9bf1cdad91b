/*
 * Builds navigation arguments for a history prescription from the item's id and a translated
 * title, then posts NavToOrderDetails through the view model.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import app.deeplink.ScreenSource
import app.mitabex.model.RefillItemUi
import app.navigation.NavToOrderDetails
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.ui2.LabelTranslator

/**
 * Order-prescription flow: opens a history prescription via [NavToOrderDetails] with
 * [PrescriptionType.Normal].
 */
class OpenHistoryPrescription(
    private val viewModel: MitaBexViewModel,
    private val prescription: RefillItemUi,
) {
    fun run() {
        // The id is passed as text, so itemId 42 becomes "42". The title is the "screen_name"
        // label for the history prescription details source.
        val args = MitaBexArgs(
            id = prescription.itemId.toString(),
            screenTitle = LabelTranslator.translateOn(
                "screen_name",
                ScreenSource.HistoryPrescriptionDetails
            ),
            viewType = PrescriptionArgs(PrescriptionType.Normal)
        )
        viewModel.postState(NavToOrderDetails(args))
    }
}
