package ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer

import app.ui.state.BaseViewModel
import javax.inject.Inject

class PdfViewerViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Empty until PdfViewerFragment copies the URL from its arguments.
     */
    var leafletUrl: String = ""
}
