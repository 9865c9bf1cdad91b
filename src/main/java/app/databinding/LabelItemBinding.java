/*
 * Binds one String to a single TextView. setText stores the value, marks bit 1 dirty and requests
 * a rebind, and executeBindings copies it into labelText when bit 1 or the invalidate bit 2 is
 * set. setVariable routes variable id 4 to setText. Nothing is observed, so onFieldChange returns
 * false for any input.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelItemBinding extends ViewDataBinding {
    public final TextView labelText;
    public long dirtyFlags;
    public String text;

    public LabelItemBinding(View root) {
        super(null, root, 0);
        // All bits are set until invalidateAll below narrows the flags to 2. The first pass then
        // writes the initial text, which is null.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        Object[] views = ViewDataBinding.mapBindings(null, root, 2, null, null);
        ((ConstraintLayout) views[0]).setTag(null);

        this.labelText = (TextView) views[1];
        this.labelText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 3 covers both a new text (bit 1) and a full invalidate (bit 2). For example, after
        // setText("A") the flags are 1 and the view shows A.
        String labelText = this.text;
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flags) {
        return false;
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
