/*
 * Applies each emitted item list to the sheet's adapter: it diffs the current items against the
 * new list, copies the new items into the adapter's own list and dispatches only the computed
 * changes. Emissions are dropped while the adapter is null.
 */
package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.home.medications.MedicationDiffCallback
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetListHandler(private val sheet: DawakBottomSheet) : FlowCollector<List<DawakBSItem>> {
    override suspend fun emit(value: List<DawakBSItem>) {
        sheet.adapter?.let { adapter ->
            val previousList = adapter.items
            val diffResult = DiffUtil.calculateDiff(MedicationDiffCallback(previousList, value, 3))

            // Clearing must come after calculateDiff, since previousList is the same list object
            // the diff callback was given as its old list.
            previousList.clear()
            previousList.addAll(value)
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        }
    }
}
