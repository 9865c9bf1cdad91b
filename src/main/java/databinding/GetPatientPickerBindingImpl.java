/*
 * Keeps the sheet's list view, looked up by id on the root, and tracks only whether a rebind is
 * pending: invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the same lock.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ae.torvevik.dawak.R;

/**
 * bottom_sheet_select_patient binds no expressions; its patient list is found by id.
 */
public final class GetPatientPickerBindingImpl extends GetPatientPickerBinding {
    public long mDirtyFlags = -1L;

    public GetPatientPickerBindingImpl(View root) {
        super(null, root, (RecyclerView) root.findViewById(R.id.recyclerView));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the viewModel field is never set by this path.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
