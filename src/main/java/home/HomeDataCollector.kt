package home

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import app.ui.state.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each loaded dashboard model: keeps it on the view model, shows the profile percentage and
 * ends the loading state, then posts it to the fragment as a HomeDataState. A null model (no
 * data in the answer) only ends the loading state.
 */
class HomeDataCollector(
    private val viewModel: HomeViewModel,
    private val mode: Int
) : FlowCollector<HomeDataModel?> {
    override suspend fun emit(value: HomeDataModel?) {
        viewModel.isLoading3.value = false
        if (value == null) return
        viewModel.homeData = value
        viewModel.badgeCount.value = value.profilePercentage
        viewModel.mutableResult.value = Event(HomeDataState(value))
    }
}
