package h;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.InsuranceTypeBottomSheet;

/**
 * Binding of sheet_type_of_insurance: the list of insurance types and the confirm button, with the sheet
 * as its fragment variable.
 */
public abstract class InsuranceTypeSheetBinding extends ViewDataBinding {
    public InsuranceTypeBottomSheet fragment;
    public final RecyclerView recyclerView;
    public final AppCompatButton confirmButton;

    public abstract void setFragment(InsuranceTypeBottomSheet fragment);

    public InsuranceTypeSheetBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                     AppCompatButton confirmButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
