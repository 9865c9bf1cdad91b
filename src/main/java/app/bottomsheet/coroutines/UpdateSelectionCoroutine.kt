/*
 * Rewrites the bottom sheet's item list so that only items titled like the chosen item stay
 * selected, and wraps that step in a function object that takes a coroutine scope.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel
import kotlinx.coroutines.flow.update

internal suspend fun updateSelection(viewModel: DawakBottomSheetViewModel, item: DawakBSItem) {
    // update retries the mapping if the list changes concurrently, so no write is lost.
    viewModel._items.update { items ->
        items.map { viewItem ->
            if (item.title == viewItem.title) {
                viewItem.copy(isSelected = true)
            } else {
                viewItem.copy(isSelected = false)
            }
        }
    }
}

/**
 * Marks the chosen item as the bottom sheet's selection, run in the view model's scope.
 */
class UpdateSelectionCoroutine(
    private val viewModel: DawakBottomSheetViewModel,
    private val item: DawakBSItem,
    private val continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        updateSelection(viewModel, item)
    }
}
