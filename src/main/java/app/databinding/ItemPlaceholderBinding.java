/*
 * Binding for a placeholder layout with no variables and no observed data: rvPlaceholder is listed
 * in sViewsWithIds under slot 1, and the dirty flag only records that a rebind was requested,
 * which executeBindings clears without touching any view.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemPlaceholderBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvPlaceholder, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a bind pass only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a rebind was requested; hasPendingBindings reports it until
            // the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change here can request a rebind.
        return false;
    }

    public ItemPlaceholderBinding(int localFieldId, View view, Object object) {
        super(localFieldId, view, object);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
