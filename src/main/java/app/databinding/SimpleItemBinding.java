/*
 * Binding with no expressions: a pass only clears the dirty flags, so the only state is whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleItemBinding extends BaseBinding2
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // The lookup table holds a single entry mapped to slot 1.
        sViewsWithIds.put(2131363285, 1);
    }
    
    /**
     * Unlike the other bindings, construction does not call invalidateAll, so dirtyFlags starts at
     * 0 and no binding is pending until invalidateAll runs.
     */
    public SimpleItemBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to write, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, and hasPendingBindings reports true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
