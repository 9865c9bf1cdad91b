package ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer

import androidx.lifecycle.MutableLiveData
import app.ui.state.BaseViewModel
import app.ui.state.Event
import leaflet.LeafletSource
import javax.inject.Inject

class PdfViewerViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Empty until PdfViewerFragment copies the URL from its arguments.
     */
    var leafletUrl: String = ""

    /** The leaflet to open, posted once its URL is known on the result its screen handles. */
    val event get() = mutableResult
}
