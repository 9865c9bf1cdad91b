/*
 * Binds a layout that has no expressions, so the dirty flags are the only state. The constructor's
 * invalidateAll sets them to 1, the first executeBindings clears them, and hasPendingBindings then
 * reports false until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for it_space_profile_options: a single spacer view at slot 1 and no bound expressions.
 */
public final class SpaceProfileOptionsBinding extends LayoutBindingBase {
    public long mDirtyFlags;

    public SpaceProfileOptionsBinding(View root) {
        // Two slots and no id table are passed: only the root and the one child are mapped.
        this(null, root, mapBindings(null, root, 2, null, null));
    }

    private SpaceProfileOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots: the root and a single View at slot 1.
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the -1 set just above with 1 and schedules the first pass.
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
        // No LiveData or observable is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
