/*
 * Holds the upload-prescription screen's six views and an UploadPrescriptionViewModel field for a
 * subclass to bind. The constructor only stores the views; with zero local fields it observes
 * nothing itself.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class UploadPrescriptionBinding extends ViewDataBinding {
    public UploadPrescriptionViewModel viewModel;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final ImageView uploadIconView;
    public final AppCompatTextView uploadButtonLabel;
    public final AppCompatTextView fileNameView;
    public final AppCompatTextView hintView;

    /**
     * Arguments are positional and four of the six are AppCompatTextView, so the order must match
     * exactly; a swap would still compile.
     */
    public UploadPrescriptionBinding(Object obj, View root, AppCompatTextView titleView, TextView subtitleView, ImageView uploadIconView, AppCompatTextView uploadButtonLabel, AppCompatTextView fileNameView, AppCompatTextView hintView) {
        super(obj, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.uploadIconView = uploadIconView;
        this.uploadButtonLabel = uploadButtonLabel;
        this.fileNameView = fileNameView;
        this.hintView = hintView;
    }
}
