/*
 * Shows one counter card on the home screen and passes taps on the card to the home view model.
 * setCount and setViewModel each store the value, raise their own dirty bit and ask for a rebind.
 * executeBindings copies and clears the flags under the lock before it writes the count text, so a
 * change that lands during a rebind is kept for the next pass. The click listener reads viewModel
 * and position when the tap happens, so values set after construction still take effect.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for it_refills_count_information, one count card of the home screen: the count is shown
 * in countView. Dirty bits: 1 viewModel, 2 count, 4 full rebind.
 */
public final class HomeCountBaseBindingImpl extends HomeCountBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // None of the card's views is tagged, so all five are found by id.
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.countView, 2);
        sViewsWithIds.put(R.id.separatorView, 3);
        sViewsWithIds.put(R.id.labelView, 4);
        sViewsWithIds.put(R.id.iconView, 5);
    }

    public HomeCountBaseBindingImpl(View root) {
        this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private HomeCountBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order: separator 3, icon
        // 5, count 2, label 4, container 1.
        super(root, (View) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
                (ConstraintLayout) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // A tap on the counter opens its screen.
        root.setOnClickListener(v -> {
            // Both must be set; a tap before the list supplies them does nothing.
            if (viewModel != null && position != null) viewModel.openQuickAction(position);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 52 is the property id of viewModel, the same id that setVariable matches.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 5 is the property id of count.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (5 == variableId) {
            // A variable that is not an Integer fails this cast with ClassCastException.
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a bit raised after this
            // point waits for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer count = this.count;
        // Mask 6 covers count (2) and full rebind (4). setCount(3) leaves flags at 2, 2 & 6 = 2,
        // so the text becomes "3". setViewModel alone leaves flags at 1, 1 & 6 = 0, so the text is
        // left as it is.
        if ((dirtyFlags & 6L) != 0L) {
            // A null count shows the default of 0.
            TextViewBindingAdapter.setText(this.countView,
                    String.valueOf(count != null ? count : DEFAULT_COUNT));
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
            // Bit 4 alone passes the mask of 6 in executeBindings, so a full rebind always
            // rewrites the count.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind from here.
        return false;
    }
}
