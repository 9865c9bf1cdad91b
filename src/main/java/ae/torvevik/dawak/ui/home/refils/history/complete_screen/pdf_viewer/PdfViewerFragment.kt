/*
 * Shows a leaflet PDF whose URL comes from the arguments and is stored on the view model.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer

import app.ui.callbacks.CancelUiCreator
import ae.torvevik.dawak.arch.base.BaseFragment
import androidx.fragment.app.viewModels
import app.databinding.PdfViewerBinding
import app.ui.state.Event
import dagger.hilt.android.AndroidEntryPoint
import leaflet.LeafletSource

@AndroidEntryPoint
class PdfViewerFragment : Hilt_PdfViewerFragment<PdfViewerBinding>() {

    private val viewModel: PdfViewerViewModel by viewModels()

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // A missing key yields an empty URL, which is still stored but posts no open event; a
        // non-empty one is wrapped as a leaflet source and posted once.
        arguments?.getString("LEAFLET_URL", "")?.let {
            viewModel.leafletUrl = it
            if (it.isNotEmpty()) {
                viewModel.event.value = Event(LeafletSource(it))
            }
        }
    }

    override fun initObservers() {
        bindViewModel(viewModel)
        viewModel.result.observe(this) { CancelUiCreator(this, 29).invoke(it) }
    }

}
