package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import app.ui.flowcollect.DispatchingCollector
import kotlinx.coroutines.flow.catch

// Loads the coordinates flow and collects it, reporting failures through the view model.
class AddMapCollectLambda(
    private val viewModel: AddMapViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val flow = this.viewModel.addressRepository.fetchCoordinates()
        // catch only sees errors from the upstream flow, not from the collector; offset 0 selects
        // the AddMapViewModel handler.
        flow.catch(ErrorHandlingLambda(this.viewModel, 0))
            .collect(DispatchingCollector(this.viewModel, 4))
    }
}
