/*
 * Binds a layout with a tagged root ConstraintLayout and three children located through sparseIds;
 * it has no variables, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class HeaderBinding extends BottomBarBinding {
    public static final SparseIntArray sparseIds = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Used directly, this constructor leaves dirtyFlags at 0 and requests no initial pass.
     */
    public HeaderBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    /**
     * Maps four slots, then the private constructor clears the root tag and forces one initial
     * pass.
     */
    public HeaderBinding(View root) {
        this(null, root, mapBindings(null, root, 4, null, sparseIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public (int, View, Object) constructor, passing 0 and the binding
        // component.
        this(0, root, bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets; executeBindings resets it to 0, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // These ids fill slots 1-3 of the array that mapBindings returns.
        sparseIds.put(2131363306, 1);
        sparseIds.put(2131363304, 2);
        sparseIds.put(2131362077, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
