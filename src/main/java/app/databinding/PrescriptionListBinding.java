/*
 * Binds the prescription list layout, which has no settable variables. Construction maps six
 * slots, passes them to the base class and creates a click callback. Each full refresh writes the
 * translated texts and installs the callback. Each rebind shows or hides mEmptyMessage from the
 * view model's status. A click posts a RefillsLoaded event with the view model's refill responses
 * to its mutableResult, and a null mViewModel leaves the view hidden and the click ignored.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.deeplink.ScreenSource;
import app.prescription.RefillsLoaded;
import app.ui.state.Event;
import app.ui2.LabelTranslator;
import androidx.databinding.ViewDataBinding;

public final class PrescriptionListBinding extends PrescriptionBaseBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback4;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362647, 3);
        sViewsWithIds.put(2131362165, 4);
        sViewsWithIds.put(2131361888, 5);
    }

    public PrescriptionListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The layout's views are resolved once so they can be handed to the base constructor.
    private PrescriptionListBinding(View view, Object[] mapBindings) {
        // Slot 2 becomes mEmptyMessage, slot 1 mTitle, slot 3 the filter view, slot 4 the filter
        // word and slot 5 the list.
        super(view, (View) mapBindings[3], (TextView) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[1], (RecyclerView) mapBindings[5], null);
        this.mEmptyMessage.setTag(null);
        Object obj = mapBindings[0];
        ((ConstraintLayout) obj).setTag(null);
        this.mTitle.setTag(null);
        setRootTag(view);
        this.mCallback4 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; it drives the texts, the click listener and the
            // visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int i) {
        // The click id is not read; with no view model nothing is posted.
        AllPrescriptionViewModel allPrescriptionViewModel = this.mViewModel;
        if (allPrescriptionViewModel != null) {
            allPrescriptionViewModel.mutableResult.setValue(new Event(new RefillsLoaded(allPrescriptionViewModel.getRefillResponses())));
        }
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllPrescriptionViewModel allPrescriptionViewModel = this.mViewModel;
        if ((j & 3) != 0) {
            // A missing view model counts as status 0. Status 3 gives i = 1 and then VISIBLE (0);
            // status 0, or any other value, gives GONE (8).
            if ((allPrescriptionViewModel != null ? allPrescriptionViewModel.getStatus() : 0) == 3) {
                i = 1;
            } else {
                i = 0;
            }
            if ((j & 3) != 0) {
                if (i != 0) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            i = i != 0 ? 0 : 8;
        } else {
            i = 0;
        }
        // These writes need bit 2, which only invalidateAll sets here, so the texts are translated
        // once per invalidateAll.
        if ((2 & j) != 0) {
            // mEmptyMessage gets the filter label and the click callback, while mTitle gets the
            // empty-refill message.
            TextViewBindingAdapter.setText(this.mEmptyMessage, LabelTranslator.translateOn("filter_label", ScreenSource.PrescriptionTab));
            this.mEmptyMessage.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setText(this.mTitle, LabelTranslator.translateOn("msg_empty_refill", ScreenSource.PrescriptionTab));
        }
        if ((3 & j) != 0) {
            this.mEmptyMessage.setVisibility(i);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
