package home

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import handlers.HomeFlowHandler

class HomeRefreshSuspend(private val viewModel: HomeViewModel) : suspend () -> Unit {
   override suspend fun invoke() {
      val request = viewModel.settingsRequest
      // Home data flows through HomeFlowHandler and is then collected by HomeDataCollector.
      val homeFlow = Ie.j_2(HomeDataLoadSuspend(request), 1)
      val handler = HomeFlowHandler(viewModel, null, 2)
      val handledFlow = C5.d_2(homeFlow, handler, 1)
      handledFlow.b(HomeDataCollector(viewModel, 0))
   }
}
