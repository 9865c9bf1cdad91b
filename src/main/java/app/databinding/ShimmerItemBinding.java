package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for shimmer_it_patient_list, the placeholder row that ManagePatientBinding includes six
 * times: an avatar at slot 1, two text lines at 2 and 3 and a divider at 4, with no bound
 * expressions.
 */
public final class ShimmerItemBinding extends LayoutBindingBase {
    public long mDirtyFlags;

    public ShimmerItemBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, null));
    }

    private ShimmerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots. The avatar at slot 1 is cast only to View, and the
        // constructor is called with only view.
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        return true;
    }
}
