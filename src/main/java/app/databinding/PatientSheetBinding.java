/*
 * Abstract base for the patient-picker sheet that holds its confirm button, title and patient
 * RecyclerView plus a viewModel field, leaving the binding to a concrete subclass; it reserves no
 * observable slots.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class PatientSheetBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleView;
    public final RecyclerView patientList;

    public GetPatientSheetViewModel viewModel;

    public PatientSheetBinding(View _root, AppCompatButton confirmButton, AppCompatTextView titleView, RecyclerView patientList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.patientList = patientList;
    }

}
