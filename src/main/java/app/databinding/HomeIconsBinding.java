/*
 * Binding for a layout with no variables and no bound expressions: executeBindings only clears the
 * dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HomeIconsBinding extends BaseSingleBinding {

    /**
     * Maps four view ids to binding slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 1);
        sViewsWithIds.put(2131362775, 2);
        sViewsWithIds.put(2131362939, 3);
        sViewsWithIds.put(2131362133, 4);
    }

    public long mDirtyFlags;

    /**
     * i is the local field count ViewDataBinding allots; onFieldChange returns false for every
     * field.
     */
    public HomeIconsBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings refreshes nothing; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
