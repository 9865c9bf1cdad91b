/*
 * Supplies the RecyclerView of a RecyclerListBinding from slot 1 of a two-slot array, with slot 0
 * as the root layout. There are no expressions, so executeBindings only resets the dirty flags
 * that invalidateAll sets to 2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

final public class RefillListBinding extends RecyclerListBinding {

    public long dirtyFlags;

    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // The list is the only child mapped by id, and it sits at slot 1.
        viewsWithIds.put(2131363131, 1);
    }

    public RefillListBinding(final Object _bindingComponent, final View _root, final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, recyclerView);
    }

    public RefillListBinding(View root) {
        this(null, root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private RefillListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at slot 1 that is not a RecyclerView throws a ClassCastException here.
        this(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, because executeBindings tests no bits and only clears
            // the word.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
