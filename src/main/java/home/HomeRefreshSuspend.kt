/*
 * Builds the home-data flow, sends its exceptions to the error handler created with argument 2,
 * and collects each emitted model with HomeDataCollector in mode 0.
 */
package home

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import app.addressmap.ErrorHandlingLambda as HomeFlowHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeRefreshSuspend(private val viewModel: HomeViewModel) : suspend () -> Unit {
   override suspend fun invoke() {
      val request = viewModel.settingsRequest
      val homeFlow = flow(HomeDataLoadSuspend(request))
      val handler = HomeFlowHandler(viewModel, 2)
      // catch comes before collect, so only failures from loading reach the handler.
      val handledFlow = homeFlow.catch(handler)
      handledFlow.collect(HomeDataCollector(viewModel, 0))
   }
}
