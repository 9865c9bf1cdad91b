/*
 * Maps the quick-action row into three slots and keeps the binding's dirty flag with nothing to
 * evaluate, so a rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for it_quick_action: an icon at slot 1 and a title at slot 2, with no bound
 * expressions. executeBindings only clears the flags.
 */
public final class QuickActionBinding extends LayoutBindingBase {
    public long mDirtyFlags;

    public QuickActionBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, null));
    }

    private QuickActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        // The -1 is overwritten by invalidateAll below, which sets 1 and requests a rebind, so
        // hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
