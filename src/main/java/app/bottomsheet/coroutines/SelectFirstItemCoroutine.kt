/*
 * Publishes the first item flagged as selected as the chosen option, and returns silently when
 * none is flagged.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel

internal suspend fun selectFirstItem(viewModel: DawakBottomSheetViewModel) {
    val selectedItem = viewModel.items.value.firstOrNull { it.isSelected } ?: return
    viewModel._selectedOption.emit(selectedItem)
}
