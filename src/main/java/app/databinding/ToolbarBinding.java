package app.databinding;

import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Set by the patient details screen; the layout binds no expression to it.
     */
    public MainPatientDetailsViewModel viewModel;

    /**
     * Passes the local field count through unchanged and adds no views or variables.
     */
    public ToolbarBinding(int localFieldCount, View root, Object obj) {
        super(obj, root, localFieldCount);
    }
}
