package app.databinding

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment

/**
 * The confirmation of a change of brand on a refill item: switches the item's change of brand
 * from isChangeBrand to its opposite.
 */
class ChangeBrandCallback(
    val fragment: MitaBexFragment,
    val itemId: Int,
    val isChangeBrand: Boolean,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changeBrand(itemId, !isChangeBrand)
    }
}
