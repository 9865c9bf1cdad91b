/*
 * Abstract binding for a self-patient detail screen. Its constructor takes the heading, the
 * email-verification text and the submit, skip and next text views, and it keeps a view-model
 * field that subclasses bind against.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class UploadSelfPatientBinding extends ViewDataBinding {
    public final AppCompatTextView tvHeading;
    public final TextView tvEmailVerify;
    public final AppCompatTextView tvSubmit;
    public final AppCompatTextView tvSkip;
    public final AppCompatTextView tvNext;
    public UploadSelfPatientDetailViewModel viewModel;

    public UploadSelfPatientBinding(Object obj, View view, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Passes zero observed local fields to the base, so this base class watches no data of its
        // own.
        super(obj, view, 0);
        this.tvHeading = appCompatTextView;
        this.tvEmailVerify = textView;
        this.tvSubmit = appCompatTextView2;
        this.tvSkip = appCompatTextView3;
        this.tvNext = appCompatTextView4;
    }
}
