package sheet

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel
import app.bottomsheet.coroutines.selectFirstItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bottom sheet's confirm click as a launch block for the binding: publishes the selected
 * option (selectFirstItem). The completion argument is the one the binding passes (null).
 */
class ConfirmClickCoroutine(
    private val viewModel: DawakBottomSheetViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectFirstItem(viewModel)
    }
}
