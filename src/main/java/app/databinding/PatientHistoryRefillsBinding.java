/*
 * Base binding for the refill-history screen. It holds a divider, a date text, a header text, an
 * empty-state text and the refills RecyclerView, all passed in by a concrete subclass, along with
 * a PatientHistoryRefillsViewModel. setViewModel stores the model and invalidates all bindings, so
 * the next pass reads it.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class PatientHistoryRefillsBinding extends ViewDataBinding {
    public PatientHistoryRefillsViewModel mViewModel;
    public final TextView mDateText;
    public final TextView mHeaderText;
    public final RecyclerView mRefillsList;
    public final TextView mEmptyText;
    public final View mDivider;


    public PatientHistoryRefillsBinding(View view, View divider, TextView dateText, TextView headerText, TextView emptyText, RecyclerView refillsList, Object bindingComponent) {
        // Declares 0 local observable fields, so this base class registers nothing for change
        // callbacks.
        super(bindingComponent, view, 0);
        this.mDateText = dateText;
        this.mHeaderText = headerText;
        this.mRefillsList = refillsList;
        this.mEmptyText = emptyText;
        this.mDivider = divider;
    }

    public PatientHistoryRefillsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Sets the view model and rebinds everything, the filter label's click included.
     */
    public void setViewModel(PatientHistoryRefillsViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

}
