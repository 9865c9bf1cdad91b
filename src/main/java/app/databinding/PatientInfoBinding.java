/*
 * Binds a patient info layout that has no variables and no observed data. Construction maps three
 * slots, clears the root's tag and calls invalidateAll. After that, executeBindings only resets
 * the dirty bits, because there is nothing to write into the views.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PatientInfoBinding extends LayoutBindingBase {
    /**
     * Gives tvTitle and tvMessage slots 1 and 2 in the three-slot bindings array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.tvMessage, 2);
    }

    public long mDirtyFlags;

    public PatientInfoBinding(int layoutRes, View root, Object dataBinding) {
        super(layoutRes, root, dataBinding);
    }

    public PatientInfoBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, viewIndexMap));
    }

    private PatientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as layoutRes and the binding component as dataBinding to the public
        // constructor.
        this(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int viewIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole job, so hasPendingBindings turns false after the first
            // pass.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
