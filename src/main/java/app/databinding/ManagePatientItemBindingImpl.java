package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.DependentPatients;
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.state.Event;
import managepatient.OpenDependent;
import managepatient.RemoveDependent;

/**
 * One row of the manage-patients list (manage_patient_item): the patient's name, and a remove
 * action shown for patients that may be removed. A tap on the row opens the patient, a tap on the
 * remove action asks for the confirmation dialog; both go to the list's view model as results.
 */
public final class ManagePatientItemBindingImpl extends ManagePatientItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.detailView, 3);
    }

    private long mDirtyFlags = -1L;

    public ManagePatientItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ManagePatientItemBindingImpl(View root, Object[] bindings) {
        super(root, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], null);
        setRootTag(root);
        root.setOnClickListener(v -> post(false));
        detailView.setOnClickListener(v -> post(true));
        invalidateAll();
    }

    /** Posts the row's open or remove request for its patient to the list's view model. */
    private void post(boolean remove) {
        ManagePatientViewModel viewModel = managePatientViewModel;
        DependentPatients item = dependentPatients;
        if (viewModel == null || item == null) {
            return;
        }
        String id = String.valueOf(item.getId());
        viewModel.mutableResult.setValue(new Event<Object>(remove ? new RemoveDependent(id) : new OpenDependent(id)));
    }

    @Override
    public void setManagePatientViewModel(ManagePatientViewModel managePatientViewModel) {
        this.managePatientViewModel = managePatientViewModel;
        invalidateAll();
    }

    @Override
    public void setItem(DependentPatients item) {
        super.setItem(item);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        DependentPatients item = dependentPatients;
        ManagePatientViewModel viewModel = managePatientViewModel;
        TextViewBindingAdapter.setText(nameView, item != null ? item.getNameUse() : null);
        TextViewBindingAdapter.setText(detailView, viewModel != null ? viewModel.translate("cta_remove") : null);
        detailView.setVisibility(item != null && item.getCanDelete() ? View.VISIBLE : View.GONE);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
