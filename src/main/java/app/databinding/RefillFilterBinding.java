/*
 * Binds the refill filter bottom sheet's views, then sets its fixed captions and its apply action.
 * The static id table gives each view id a slot. mapBindings fills 19 slots with the root at 0,
 * and the constructor passes slots 1 to 18 to the base in order before invalidateAll schedules the
 * first pass. That pass writes the RefillTab translations of five labels and attaches the apply
 * listener. Only bit 1 is checked and nothing is observed, so the pass repeats only when
 * invalidateAll runs again. The view model has its own setter and is read when the button is
 * clicked.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of filter_presciption_bottom_sheet. Every view has an id only (slots 1 to 18, in the
 * order of the base constructor); the binding sets the captions and the apply button, the filter
 * sheet fills the lists and hides the views its list does not filter by.
 */
public final class RefillFilterBinding extends RefillFilterFragmentBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills; the root takes slot 0
     * and is not listed, so the numbers start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads dirty, but the constructor's invalidateAll narrows it to 1
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.filterGroup, 4);
        sViewsWithIds.put(R.id.firstRadioButton, 5);
        sViewsWithIds.put(R.id.filterLabelView, 6);
        sViewsWithIds.put(R.id.secondRadioButton, 7);
        sViewsWithIds.put(R.id.searchInputField, 8);
        sViewsWithIds.put(R.id.firstCaptionView, 9);
        sViewsWithIds.put(R.id.secondCaptionView, 10);
        sViewsWithIds.put(R.id.thirdCaptionView, 11);
        sViewsWithIds.put(R.id.dateInputField, 12);
        sViewsWithIds.put(R.id.footerView, 13);
        sViewsWithIds.put(R.id.firstList, 14);
        sViewsWithIds.put(R.id.secondList, 15);
        sViewsWithIds.put(R.id.thirdList, 16);
        sViewsWithIds.put(R.id.applyButton, 17);
        sViewsWithIds.put(R.id.resetView, 18);
    }

    public RefillFilterBinding(View root) {
        // 19 is the slot count: the root plus the 18 ids in the table; a table entry numbered 19
        // or more would fall outside the array.
        this(null, root, mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private RefillFilterBinding(Object bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or construction
        // throws ClassCastException; the argument order must follow the base constructor's
        // parameters.
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (RadioGroup) bindings[4], (RadioButton) bindings[5], (AppCompatTextView) bindings[6],
                (RadioButton) bindings[7], (TextInputEditText) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextInputEditText) bindings[12],
                (TextView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[15],
                (RecyclerView) bindings[16], (AppCompatTextView) bindings[17], (TextView) bindings[18]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the captions and listener are in place on the first
        // pass.
        invalidateAll();
    }

    public final void setRefillFilterViewModel(RefillFilterViewModel viewModel) {
        // No rebind is requested, and none is needed: the click listener reads this field each
        // time it fires, so a view model set after the first pass is still used, and while it is
        // null a click does nothing.
        this.refillFilterViewModel = viewModel;
    }

    /**
     * On the first pass: the captions in the sheet's language, and the apply button, which builds
     * the filter in the view model.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means an invalidateAll racing with this pass sets
        // the bit again afterwards, so the next pass still runs it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so captions and listener are rewritten only on a
        // full rebind, never by data changes.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(headerView, LabelTranslator.translateOn("filter_label", ScreenSource.RefillTab));
            TextViewBindingAdapter.setText(firstCaptionView, LabelTranslator.translateOn("patient_label", ScreenSource.RefillTab));
            TextViewBindingAdapter.setText(secondCaptionView, LabelTranslator.translateOn("prescriber_label", ScreenSource.RefillTab));
            TextViewBindingAdapter.setText(thirdCaptionView, LabelTranslator.translateOn("status_label", ScreenSource.RefillTab));
            TextViewBindingAdapter.setText(applyButton, LabelTranslator.translateOn("apply", ScreenSource.RefillTab));
            applyButton.setOnClickListener(view -> {
                if (refillFilterViewModel != null) {
                    refillFilterViewModel.applyFilter();
                }
            });
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because 1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is assigned through its setter by the sheet; no variable id is known here.
        return false;
    }
}
