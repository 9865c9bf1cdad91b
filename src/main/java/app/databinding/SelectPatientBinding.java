/*
 * Binds the patient-picker sheet. The view model supplies two translated labels, and the confirm
 * button posts a navigation event to it when clicked. setViewModel marks bit 1 and invalidateAll
 * marks bit 2. Texts are rebound on either bit, while the click listener is attached only on bit
 * 2. setVariable with id 52 routes to setViewModel.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.prescription.upload.AppDestination;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import androidx.databinding.ViewDataBinding;

public final class SelectPatientBinding extends PatientSheetBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mTitleClickListener;

    static {
        // Views without binding expressions, mapped to slots 3 and 4; slot 4 becomes the list and
        // slot 3 is mapped but not kept.
        sViewsWithIds.put(2131363283, 3);
        sViewsWithIds.put(2131362991, 4);
    }

    public SelectPatientBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SelectPatientBinding(final View view, final Object[] views) {
        // Slot 2 is the confirm button and slot 1 the title; the last argument is passed as null.
        super(view, (AppCompatButton) views[2], (AppCompatTextView) views[1], (RecyclerView) views[4], null);
        confirmButton.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.setRootTag(view);
        // Built once here and attached only on passes with bit 2 set, which invalidateAll
        // supplies.
        this.mTitleClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        // With no view model the click is dropped. Otherwise each click, whatever its id, posts
        // the same AppDestination event wrapped in an Event.
        final BaseViewModel r = viewModel;
        if (r != null) {
            r.mutableResult.setValue(new Event(AppDestination.INSTANCE));
        }
    }

    public final void setViewModel(final GetPatientSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same property id, 52, that setVariable maps to this setter.
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseViewModel r = viewModel;
        final long n = mDirtyFlags & 0x3L;
        String translate;
        String translate2;
        // A missing view model still writes the null strings on a pass with bit 1 or 2 set, which
        // clears both texts.
        if (n != 0L && r != null) {
            translate = r.translate("add_new_title");
            translate2 = r.translate("Select_Patient_title");
        } else {
            translate = null;
            translate2 = null;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            confirmButton.setOnClickListener(this.mTitleClickListener);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(confirmButton, translate);
            TextViewBindingAdapter.setText(titleView, translate2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((GetPatientSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
