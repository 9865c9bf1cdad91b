/*
 * Binding for a two-view message layout whose one expression clears the title: executeBindings
 * writes null text into the title when bit 1 or 2 is dirty, and invalidateAll sets bit 2.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final TextView titleText;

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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public MessageBinding(View root) {
        // The null id table means both slots, 0 and 1, are found by their binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // Views: 0 root layout, 1 title
    private MessageBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // invalidateAll at the end of the constructor replaces this with 2 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2; after invalidateAll this passes, and
        // TextViewBindingAdapter.setText receives null for the title.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
