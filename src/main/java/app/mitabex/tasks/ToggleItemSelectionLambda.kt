package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment

/** Flips the selection state of the item [itemId] in the fragment's view model. */
class ToggleItemSelectionLambda(
    val fragment: MitaBexFragment,
    val itemId: Int,
    val selected: Boolean,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Sends the inverse of the state captured at construction, so repeated calls send the same
        // value.
        this.fragment.viewModel.setItemSelected(this.itemId, !this.selected)
        return Unit
    }
}
