/*
 * Collects the view model's sheet argument flow, passing every value to a binder that updates this
 * sheet's title and button.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet

class BottomSheetArgsCollector(private val sheet: DawakBottomSheet) {
    suspend fun collect() {
        sheet.viewModel.bottomSheetArgs.collect(BottomSheetArgsBinder(sheet))
    }
}
