/*
 * Coroutine body that runs a HomeRefreshSuspend through the view model's runWithProgress, so the
 * refresh happens inside that wrapper.
 */
package home

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeInitSuspend(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      viewModel.runWithProgress(HomeRefreshSuspend(viewModel))
   }
}
