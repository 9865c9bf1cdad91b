/*
 * Holds the patient details screen's views and the view model a subclass binds them to. These are
 * name, phone, email and address texts, a refill list with an empty-state text, a call button, a
 * history label and a view-all button.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class MainPatientDetailsBinding extends ViewDataBinding {
    /**
     * Public and not final; it stays null until a caller or subclass assigns it.
     */
    public MainPatientDetailsViewModel viewModel;
    public final AppCompatTextView nameView;
    public final AppCompatTextView phoneView;
    public final AppCompatTextView emailView;
    public final TextView addressView;
    /**
     * Only the reference is kept; no adapter or layout manager is set on the list here.
     */
    public final RecyclerView refillsList;
    public final TextView emptyView;
    public final AppCompatButton callButton;
    public final TextView historyLabel;
    public final AppCompatButton viewAllButton;

    public MainPatientDetailsBinding(Object bindingComponent, View root, AppCompatTextView nameView, AppCompatTextView phoneView, AppCompatTextView emailView, TextView addressView, RecyclerView refillsList, TextView emptyView, AppCompatButton callButton, TextView historyLabel, AppCompatButton viewAllButton) {
        // Two observable local fields are tracked for the layout's binding expressions.
        super(bindingComponent, root, 2);
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.refillsList = refillsList;
        this.emptyView = emptyView;
        this.callButton = callButton;
        this.historyLabel = historyLabel;
        this.viewAllButton = viewAllButton;
    }
}
