/*
 * Binding for a layout with no variables and no observed data. It only hands two views to its base
 * and keeps the dirty-bit bookkeeping that the framework calls into.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 extends RecyclerItemBinding {
    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; the private constructor's -1 is
     * overwritten at once.
     */
    public long mDirtyFlags;

    public RecyclerListBinding2(Object obj, View view, View view2, RecyclerView recyclerView) {
        super(obj, view, view2, recyclerView);
    }

    public RecyclerListBinding2(View root) {
        // The Object[] argument selects the private constructor, which passes slots 1 and 2 to the
        // base; slot 3 is collected but not kept.
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (View) bindings[1], (RecyclerView) bindings[2]);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    static {
        sViewsWithIds.put(2131361904, 1);
        sViewsWithIds.put(2131363235, 2);
        sViewsWithIds.put(2131363282, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
