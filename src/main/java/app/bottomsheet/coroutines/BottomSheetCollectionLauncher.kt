package app.bottomsheet.coroutines

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetCollectionLauncher(
    private val scope: CoroutineScope,
    private val sheet: DawakBottomSheet
) {
    // Starts the collectors once, as soon as the sheet is at least STARTED
    suspend fun launchCollectors() {
        // Each collect suspends until its flow completes, so each needs its own launch. The
        // launches belong to scope, not to the STARTED state.
        sheet.lifecycle.withStarted {
            scope.launch { BottomSheetListCollector(sheet).collect() }
            scope.launch { BottomSheetItemCollector(sheet).collect() }
            scope.launch { BottomSheetArgsCollector(sheet).collect() }
        }
    }
}
