/*
 * Toolbar binding with nothing to bind: executeBindings only clears the flags, no field is
 * observed and setVariable stores nothing. The constructor maps the root and two views found by
 * id, then clears the root's tag. It then registers itself on the root and schedules one rebind,
 * which only resets the flag. The viewModel field inherited from ToolbarBinding is never read
 * here.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false after each pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit used; it makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The two views fill slots 1 and 2 of the array from mapBindings; neither is kept.
        sparseIntArray.put(R.id.toolbar_icon_view, 1);
        sparseIntArray.put(R.id.toolbar_heading_view, 2);
    }

    public ToolbarBindingImpl(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public ToolbarBindingImpl(View root) {
        // Three slots. The views at 1 and 2 are mapped, but the constructor call only takes
        // the root.
        this(root, mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    private ToolbarBindingImpl(View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false.
        this(0, root, null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
