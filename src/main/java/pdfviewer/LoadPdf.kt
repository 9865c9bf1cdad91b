package pdfviewer

/**
 * The PDF at url is to be shown in the viewer (CancelUiCreator's last case).
 */
class LoadPdf(val url: String)
