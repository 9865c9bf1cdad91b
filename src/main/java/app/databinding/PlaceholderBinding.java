/*
 * Binds a loader layout that has no data expressions, so the only binding state is a dirty flag.
 * The root constructor maps the tree into two slots, clears the root's binding tag and requests
 * one pass, which just resets the flag. hasPendingBindings therefore reports true only between
 * invalidateAll and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlaceholderBinding extends LayoutBindingBase {

    /**
     * Puts the one id-mapped view into slot 1; the root takes slot 0 without an entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131363126, 1);
    }

    public PlaceholderBinding(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }

    /**
     * Binding of dawak_loader. Two slots: the root at 0 and the animation view at 1. The include
     * table is null because the layout has no includes.
     */
    public PlaceholderBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewIndexes));
    }

    private PlaceholderBinding(View root, Object[] bindings) {
        // Passes zero as localFieldCount because the layout observes nothing.
        this(0, root, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending, and 1 is the only bit this class uses.
            this.dirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }
}
