package home

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel

class HomeInitSuspend(private val viewModel: HomeViewModel) : suspend (Fe.I) -> Unit {
   override suspend fun invoke(scope: Fe.I) {
      // Each init starts one home refresh through the view model.
      viewModel.execute(HomeRefreshSuspend(viewModel))
   }
}
