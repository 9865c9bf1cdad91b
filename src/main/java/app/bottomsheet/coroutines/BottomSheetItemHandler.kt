/*
 * Reacts to a selected item by sending its title as a result under a fixed request key and then
 * dismissing the sheet at once. Null selections are ignored, so the sheet stays open for them.
 */
package app.bottomsheet.coroutines

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import kotlinx.coroutines.flow.FlowCollector
import results.sendResult

class BottomSheetItemHandler(private val sheet: DawakBottomSheet) : FlowCollector<DawakBSItem?> {
    override suspend fun emit(value: DawakBSItem?) {
        value?.let {
            sheet.sendResult("REQUEST_DAWAK_BS_SELECTION", it.title)
            sheet.dismissNow()
        }
    }
}
