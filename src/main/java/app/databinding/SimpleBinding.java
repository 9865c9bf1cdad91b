/*
 * Binding for a layout that has only a root ConstraintLayout and no bound values. It clears the
 * root's tag and tracks one dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SimpleBinding extends ViewDataBinding {

    public long mDirtyFlags;
    /**
     * localFieldCount passes straight to the superclass. The view-based constructor below passes
     * 0.
     */
    public SimpleBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public SimpleBinding(View root) {
        // Collects a single slot, the root view.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SimpleBinding(View root, Object[] bindings) {
        this(0, root, null);
        // invalidateAll below replaces this with 0x1 before any pass runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the bits is the whole pass. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
