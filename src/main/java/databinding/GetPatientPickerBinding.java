package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel;

/**
 * Binding of the patient picker sheet: the list of the user's patients, bound to the sheet's view
 * model.
 */
public abstract class GetPatientPickerBinding extends ViewDataBinding {
    public GetPatientSheetViewModel viewModel;
    public final RecyclerView recyclerView;

    public GetPatientPickerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
