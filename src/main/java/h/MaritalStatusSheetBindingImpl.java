/*
 * Binding for the marital-status layout, which has no expressions. The constructor finds both
 * views by id and marks the binding dirty, and the only work executeBindings does is to clear the
 * pending flag.
 */
package h;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.MaritalStatusBottomSheet;

/**
 * sheet_marital_status binds no expressions; its views are found by id.
 */
public final class MaritalStatusSheetBindingImpl extends MaritalStatusSheetBinding {
    /**
     * The initial all-bits value is replaced with 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MaritalStatusSheetBindingImpl(View root) {
        super(null, root, (RecyclerView) root.findViewById(R.id.recyclerView),
                (AppCompatButton) root.findViewById(R.id.confirmButton));
        // The root's tag is cleared so that setRootTag can record this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(MaritalStatusBottomSheet fragment) {
        // The sheet is kept as is, and no rebind follows.
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setFragment is the only way to set the sheet.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means invalidateAll ran after the last executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work a rebind does here.
            mDirtyFlags = 0L;
        }
    }
}
