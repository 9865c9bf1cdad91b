package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type under which ProductDetailBaseBinding holds its included patient-and-doctor block
 * (refill_patient_and_doctor_item). It adds no views or variables.
 */
public abstract class LocationBottomSheetBinding extends ViewDataBinding {
    public LocationBottomSheetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
