package pdf;

/**
 * Hilt's injector of PdfViewerFragment, under the name Hilt_PdfViewerFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface PdfViewerFragmentComponent {
}
