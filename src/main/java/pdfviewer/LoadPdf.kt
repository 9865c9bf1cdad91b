package pdfviewer

/**
 * The PDF at url is to be shown in the viewer (CancelUiCreator's last case): the leaflet the
 * viewer's screen posts.
 */
typealias LoadPdf = leaflet.LeafletSource
