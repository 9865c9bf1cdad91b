package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the coordinates collection while the view model shows progress.
class AddMapLaunchLambda(
    private val viewModel: AddMapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Collection runs inside runWithProgress; on failure, offset 0 hides the progress.
        this.viewModel.runWithProgress(AddMapCollectLambda(this.viewModel))
    }
}
