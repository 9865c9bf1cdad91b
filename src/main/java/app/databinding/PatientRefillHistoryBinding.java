/*
 * Maps the refill-history layout into three slots and runs the data-binding flag cycle with
 * nothing to evaluate: building the binding flags a rebind, and executeBindings only resets the
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_patient_refill_history: a tab layout at slot 1 and a pager at slot 2, with no
 * bound expressions. executeBindings only clears the flags.
 */
public final class PatientRefillHistoryBinding extends LayoutBindingBase {
    public long mDirtyFlags;

    public PatientRefillHistoryBinding(View root) {
        // Three slots, 0 to 2. Only the root at slot 0 is cast and touched, and its
        // ConstraintLayout cast must match the layout's root view.
        this(null, root, mapBindings(null, root, 3, null, null));
    }

    private PatientRefillHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 comes first and the component last, the reverse of the argument order used
        // by the ViewDataBinding subclasses in this package.
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // This layout declares no variables.
        return true;
    }
}
