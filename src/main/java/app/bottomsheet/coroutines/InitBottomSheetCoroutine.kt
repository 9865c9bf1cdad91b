/*
 * Pushes the sheet arguments into the view model, emitting the item list before the arguments
 * themselves.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel

internal suspend fun initBottomSheet(viewModel: DawakBottomSheetViewModel, args: DawakBSArgs) {
    viewModel._items.emit(args.items)
    viewModel._bottomSheetArgs.emit(args)
}
