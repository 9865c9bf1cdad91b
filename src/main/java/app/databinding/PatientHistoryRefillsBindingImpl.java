/*
 * Binds a refill list screen's header and empty message. From its view model it sets mDateText to
 * the text translate returns for the filter key, and mEmptyText to the text for the empty-refill
 * key. mDateText is shown only when the selected tab is HISTORY, and mCallback108 is attached as
 * its click listener. invalidateAll sets bit 2. executeBindings clears the flags and refreshes
 * what mask 3 covers. onClick reads the model when it runs.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import refill.history.ui.ShowFilter;
import refill.RefillTab;
import app.ui.state.Event;

public final class PatientHistoryRefillsBindingImpl extends PatientHistoryRefillsBinding implements ClickListener {

    /**
     * Views with ids take binding slots 3 to 5; slots 0 to 2 are found by their binding tags
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIdToIndex;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.vRefillHistoryDivider, 3);
        viewIdToIndex.put(R.id.tvRefillHistoryTitle, 4);
        viewIdToIndex.put(R.id.refills_history_recycler, 5);
        sViewsWithIds = viewIdToIndex;
    }

    public final com.google.android.material.datepicker.z mCallback108;
    public long mDirtyFlags = -1L;


    public PatientHistoryRefillsBindingImpl(View root) {
        // Six slots: the root layout at 0, the two tagged text views at 1 and 2, and the three
        // id-mapped views at 3 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PatientHistoryRefillsBindingImpl(View root, Object[] bindings) {
        super(root, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (RecyclerView) bindings[5], null
        );
        this.mDateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mEmptyText.setTag(null);
        setRootTag(root);
        this.mCallback108 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int eventAction) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isFilterVisible = false;
        PatientHistoryRefillsViewModel viewModel = this.mViewModel;
        String headerLabel = null;
        String emptyText = null;
        RefillTab rootState = null;
        int filterVisibility = 0;
        // Mask 3 covers bit 2 from invalidateAll and bit 1. With a null model both texts stay
        // null, and since null is not HISTORY, mDateText is hidden.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                headerLabel = viewModel.translate("filter_label");
                rootState = viewModel.selectedTab;
                emptyText = viewModel.translate("msg_empty_refill");
            }
            // The filter is only shown on the history tab
            isFilterVisible = rootState == RefillTab.HISTORY;
            if ((dirtyFlags & 3) != 0)
            {
                dirtyFlags = dirtyFlags | ((isFilterVisible) ? 8 : 4);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the hidden label takes no layout space.
            filterVisibility = isFilterVisible ? 0 : 8;
        }
        if ((dirtyFlags & 3) != 0)
        {
            this.mDateText.setVisibility(filterVisibility);
            TextViewBindingAdapter.setText(this.mDateText, headerLabel);
            TextViewBindingAdapter.setText(this.mEmptyText, emptyText);
        }
        if ((dirtyFlags & 2) != 0)
        {
            // Tied to bit 2, which invalidateAll sets, so the listener is attached on the first
            // binding pass.
            this.mDateText.setOnClickListener(this.mCallback108);
        }
    }

    @Override
    public final void onClick(int sourceId) {

        PatientHistoryRefillsViewModel callbackViewModel = mViewModel;
        // With no view model the call does nothing. Otherwise the model's selectedRefill is
        // wrapped in a ShowFilter, then in an Event, and set on the model's mutableResult.
        if (callbackViewModel != null)
        {
            Event dateEvent = new Event(new ShowFilter(callbackViewModel.selectedRefill));
            callbackViewModel.mutableResult.setValue(dateEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
