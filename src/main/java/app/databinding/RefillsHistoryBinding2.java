/*
 * Binds the refill history layout on top of RefillsHistoryBinding, with no settable variables.
 * Each rebind shows subtitleText only when the view model's filter is RefillTab.HISTORY. A full
 * refresh sets the translated filter label and empty-refill message and installs the click
 * callback on subtitleText. A click resets the view model's start and end dates to empty strings,
 * then posts a RefillsUiState built from its refill responses to mutableResult.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import callback.ClickListener;
import refill.RefillTab;
import app.refills.ui.RefillsUiState;
import app.deeplink.ScreenSource;
import app.ui.state.Event;
import androidx.databinding.ViewDataBinding;

public final class RefillsHistoryBinding2 extends RefillsHistoryBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback1;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362647, 3);
        sViewsWithIds.put(2131362165, 4);
        sViewsWithIds.put(2131362992, 5);
    }

    public RefillsHistoryBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The layout's views are resolved once so they can be handed to the base constructor.
    private RefillsHistoryBinding2(View view, Object[] mapBindings) {
        // Slots 3, 4, 1, 2 and 5 go to the base class in that order; slot 0 is the
        // ConstraintLayout.
        super(view, (View) mapBindings[3], (TextView) mapBindings[4], (TextView) mapBindings[1], (TextView) mapBindings[2], (RecyclerView) mapBindings[5], null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh; it passes both the mask 3 and the mask 2 below, so the
            // first rebind after construction sets the visibility, the listener and both texts.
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
        RefillsHistoryViewModel refillsHistoryViewModel = this.viewModel;
        if (refillsHistoryViewModel != null) {
            // Both dates are cleared before the event is built and posted, so they are already
            // empty when the event goes out.
            refillsHistoryViewModel.startDate.setValue("");
            refillsHistoryViewModel.endDate.setValue("");
            RefillsUiState refillUiState = new RefillsUiState(refillsHistoryViewModel.refillResponses);
            refillsHistoryViewModel.mutableResult.setValue(new Event(refillUiState));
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
        RefillsHistoryViewModel refillsHistoryViewModel = this.viewModel;
        if ((j & 3) != 0) {
            // A null view model yields null, which is not HISTORY, so the subtitle is hidden (8,
            // GONE); HISTORY gives i = 1 and then VISIBLE (0).
            if ((refillsHistoryViewModel != null ? refillsHistoryViewModel.refillFilter : null) == RefillTab.HISTORY) {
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
        if ((3 & j) != 0) {
            this.subtitleText.setVisibility(i);
        }
        if ((j & 2) != 0) {
            this.subtitleText.setOnClickListener(this.mCallback1);
            // Both texts are looked up by key for ScreenSource.RefillTab, and only on a full
            // refresh.
            BindingAdapters.setTranslatedText(this.subtitleText, "filter_label", ScreenSource.RefillTab);
            BindingAdapters.setTranslatedText(this.detailText, "msg_empty_refill", ScreenSource.RefillTab);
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
