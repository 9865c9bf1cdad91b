/*
 * Binds the address list header. It writes translated labels from the view model, watches the view
 * model's loading LiveData, and switches which views show while loading. Bit 1 is set by
 * onFieldChange when the loading value changes, bits 2 and 4 gate the texts, and bit 4 alone, set
 * by invalidateAll, attaches the add button's listener. updateLiveDataRegistration ties the
 * loading LiveData to local field 0, which is how onFieldChange hears of changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import address.ui.AddressUiEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import androidx.databinding.ViewDataBinding;

public final class AddressListFragmentBinding extends ManageAddressBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mAddressClickListener;

    static {
        sViewsWithIds.put(2131362977, 8);
        sViewsWithIds.put(2131362987, 9);
        sViewsWithIds.put(2131363054, 10);
    }

    public AddressListFragmentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private AddressListFragmentBinding(final View view, final Object[] views) {
        // Slots 1 to 7, 9 and 10 go to the superclass. Slot 8 is mapped but not kept, and slots 0
        // and 5 are only cleared of their tags below.
        super(null, view, (AppCompatButton) views[7], (TextView) views[2], (TextView) views[3], (View) views[1],
                (RecyclerView) views[9], (ShimmerFrameLayout) views[10], (AppCompatTextView) views[6],
                (AppCompatTextView) views[4]);
        addButton.setTag(null);
        firstView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((LinearLayoutCompat) views[5]).setTag(null);
        secondView.setTag(null);
        divider.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        this.setRootTag(view);
        // Built once here and attached in executeBindings only on passes with bit 4 set.
        this.mAddressClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        // With no view model the click does nothing. Otherwise every click, whatever its id, posts
        // the same NewAddress event wrapped in an Event.
        final BaseViewModel t = viewModel;
        if (t != null) {
            t.mutableResult.setValue(new Event(AddressUiEvent.NewAddress.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseViewModel t = viewModel;
        final long n = mDirtyFlags & 0x7L;
        String translate8 = null;
        String translate9 = null;
        String translate10 = null;
        int n2 = 0;
        int visibility;
        if (n != 0L) {
            // Labels are looked up only when bit 2 or 4 is set and a view model exists. They are
            // written under the same bit test, so a missing view model writes null texts.
            if ((mDirtyFlags & 0x6L) != 0x0L && t != null) {
                translate10 = t.translate("msg_no_addresses");
                translate8 = t.translate("screen_heading");
                translate9 = t.translate("cta_add_address");
            }
            // With no view model the LiveData is null, so nothing is registered at field 0.
            // safeUnbox turns the missing value into false, and the screen binds as not loading.
            final androidx.lifecycle.LiveData i = (t != null) ? t.isLoading() : null;
            this.updateLiveDataRegistration(0, i);
            final boolean b2 = ViewDataBinding.safeUnbox(i != null ? (Boolean) i.getValue() : null);
            if (n != 0L) {
                mDirtyFlags |= b2 ? 80L : 40L;
            }
            // Example: while loading, the title gets 8 (GONE) and firstView, secondView and
            // divider get 0 (VISIBLE). When not loading this flips: the title shows and the other
            // three are hidden.
            visibility = b2 ? 8 : 0;
            if (!b2) {
                n2 = 8;
            }
        } else {
            visibility = 0;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            addButton.setOnClickListener(this.mAddressClickListener);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(addButton, translate9);
            TextViewBindingAdapter.setText(secondView, translate10);
            TextViewBindingAdapter.setText(subtitleView, translate8);
            TextViewBindingAdapter.setText(titleView, translate8);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            firstView.setVisibility(n2);
            secondView.setVisibility(n2);
            divider.setVisibility(n2);
            titleView.setVisibility(visibility);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    // Field 0 is the view model's loading flag.
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) o;
        // Only change id 0 on field 0 marks bit 1, which makes the next pass re-read the loading
        // value.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
