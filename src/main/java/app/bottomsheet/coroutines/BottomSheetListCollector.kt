/*
 * Collects the view model's item list flow into a list handler; the return type is Nothing, so it
 * ends only by cancellation or exception.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet

class BottomSheetListCollector(private val sheet: DawakBottomSheet) {
    suspend fun collect(): Nothing =
        sheet.viewModel.items.collect(BottomSheetListHandler(sheet))
}
