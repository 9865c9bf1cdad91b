/*
 * Maps the medication-photo layout into three slots and follows the same flag cycle as the other
 * expression-free bindings here, with a RelativeLayout as its root.
 */
package app.databinding;

import android.view.View;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for it_show_medication_image: a zoomable photo at slot 1 and a close button at slot 2,
 * with no bound expressions. executeBindings only clears the flags.
 */
public final class ShowMedicationImageBinding extends LayoutBindingBase {
    public long mDirtyFlags;

    public ShowMedicationImageBinding(View root) {
        // Three slots, 0 to 2: the root, the photo and the close button. This class keeps none but
        // the root, whose RelativeLayout cast below must match the layout.
        this(null, root, mapBindings(null, root, 3, null, null));
    }

    private ShowMedicationImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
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
