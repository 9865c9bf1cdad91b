/*
 * Declares the binding for a PDF viewer screen. It holds a back button image and a PdfRendererView
 * as final view references, plus a mutable PdfViewerViewModel field. The 0 passed to
 * ViewDataBinding means no fields are observed.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rajat.pdfviewer.PdfRendererView;

import androidx.databinding.ViewDataBinding;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final PdfRendererView pdfView;
    public PdfViewerViewModel viewModel;
    public PdfViewerBinding(Object dataBinding, View root, AppCompatImageView backButton,
            PdfRendererView pdfView) {
        super(dataBinding, root, 0);
        this.backButton = backButton;
        this.pdfView = pdfView;
    }
}
