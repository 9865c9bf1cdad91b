/*
 * A binding for a layout with no variables and nothing to write: it only keeps a dirty-flag word,
 * so hasPendingBindings reports true from an invalidateAll until the next executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class CardPairBinding extends LayoutBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays zero until invalidateAll runs, and this constructor never calls it, so a fresh
     * instance reports no pending bindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362699, 1);
        sViewsWithIds.put(2131362700, 2);
    }

    public CardPairBinding(int i, View view, Object obj) {
        super(i, view, obj);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, and it makes hasPendingBindings false
            // again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
