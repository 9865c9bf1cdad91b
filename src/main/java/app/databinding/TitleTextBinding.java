/*
 * Shows one string, titleText, in a single text view; executeBindings writes it whenever bit 1 or
 * 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding extends ViewDataBinding {
    public String titleText;
    /**
     * invalidateAll in the constructor replaces this with 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public TitleTextBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TitleTextBinding(final View view, final Object[] views) {
        super(null, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Nothing in this class sets bit 1, so assigning titleText alone does not reach the view.
        // The title is written on the next pass after invalidateAll, and a null title leaves the
        // view empty.
        final String titleText = this.titleText;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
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
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
