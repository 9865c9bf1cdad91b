package app.databinding

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi

// The actions of a refill item (refil_item) on the list's view model.

/** Ordering an item opens it as a tap on it does; without an item nothing happens. */
internal fun MitaBexViewModel.onOrder(item: RefillItemUi?) {
    if (item != null) onItemClicked(item)
}

/**
 * Sets whether the item asks for a change of brand; the list is shown again with the new value.
 */
internal fun MitaBexViewModel.changeBrand(itemId: Int, isChangeBrand: Boolean) {
    val updated = items.map { item ->
        if (item.itemId == itemId) item.copy(isBrandChange = isChangeBrand) else item
    }
    items.clear()
    items.addAll(updated)
    refreshItems()
}
