package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.navigation.LoadingState
import app.navigation.NotifyData
import app.ui.state.Event

/**
 * Order-prescription flow: posts [LoadingState], reloads the order items for the
 * current args and filter into [MitaBexViewModel.items] and then
 * publishes [NotifyData].
 */
class ReloadOrderItems(
    private val viewModel: MitaBexViewModel,
) {
    suspend fun run() {
        viewModel.mutableResult.value = Event(LoadingState)
        val items = viewModel.items
        // Throws if args has not been set, and nothing in this task catches it.
        val args = viewModel.args!!
        val filter = viewModel.filterRequest
        val data = viewModel.repository.getOrderItems(args, filter)
        // The list is cleared only after the fetch returns, so a throwing fetch leaves the old
        // items in place.
        items.clear()
        items.addAll(data)
        viewModel.refreshItems()
    }
}
