package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_uae_pass_confirmation, the linking confirmation screen. Slots 1 to 8 hold
 * the views in the base class's order; the layout binds no expressions, so executeBindings only
 * clears the flags.
 */
public final class LinkBelmeTraConfirmationBinding2 extends LinkBelmeTraConfirmationBinding {
    public long mDirtyFlags;

    public LinkBelmeTraConfirmationBinding2(View root) {
        this(null, root, mapBindings(null, root, 9, null, null));
    }

    private LinkBelmeTraConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is a plain field that nothing here reads.
        return true;
    }
}
