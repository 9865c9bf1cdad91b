package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import android.os.Bundle

/**
 * Shared callback for several call sites; [variant] picks the body.
 * Variant 0 applies a selected quantity to the medication with id [idOrFlags];
 * the other variants recompose [target] with [idOrFlags] as the changed flags.
 */
class QuantitySelectionLambda(
    val target: Any,
    val idOrFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Variant 0 reads only the Bundle in p2; variants 1 and above read only the Composer in p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            else -> {
                val bundle = p2 as Bundle
                val s = bundle.getString("SELECTED_QTY")
                // A missing SELECTED_QTY leaves the items untouched; a non-numeric value makes
                // parseInt throw NumberFormatException.
                if (s != null) {
                    val quantity = Integer.parseInt(s)
                    val viewModel = (target as MitaBexFragment).viewModel
                    val list = viewModel.refillItems
                    // Every refill item is copied, and only medications whose id equals idOrFlags
                    // get the new quantity.
                    val updated = list.map { refillItem ->
                        refillItem.copy(medications = refillItem.medications.map { medication ->
                            if (medication?.medicationRequestId == idOrFlags) medication.copy(selectedQty = quantity) else medication
                        })
                    }
                    // The list is mutated in place, so anything holding this list instance sees
                    // the change. updated must be built before clear, or it would be empty.
                    list.clear()
                    list.addAll(updated)
                    viewModel.refreshItems()
                }
                return Unit
            }
        }
    }
}
