/*
 * Collects the view model's selected option flow, passing every value to a handler for this sheet.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet

class BottomSheetItemCollector(private val sheet: DawakBottomSheet) {
    suspend fun collect() {
        sheet.viewModel.selectedOption.collect(BottomSheetItemHandler(sheet))
    }
}
