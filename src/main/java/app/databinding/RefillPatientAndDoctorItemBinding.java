package app.databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for refill_patient_and_doctor_item, the patient-and-doctor block that the medication
 * item includes. The layout binds no expressions, so only the root is mapped.
 */
public final class RefillPatientAndDoctorItemBinding extends LocationBottomSheetBinding {
    public long mDirtyFlags;

    /** The layout's variables, set by MedicationsAdapter: the card's item and its click handler. */
    public app.mitabex.model.RefillItemUi item;
    public Object clickHandler;

    public RefillPatientAndDoctorItemBinding(View root) {
        this(null, root, mapBindings(null, root, 1, null, null));
    }

    private RefillPatientAndDoctorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot: the root, which is the only view this layout maps.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
