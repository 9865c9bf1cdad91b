package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Layout with no bound expressions. A pass only clears the flags, so hasPendingBindings turns
 * false.
 */
public final class PlaceholderBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The view with this id is mapped to slot 1.
        viewIndexes.put(2131363126, 1);
    }

    public PlaceholderBinding(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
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
