/*
 * Abstract binding for the marital-status sheet. A subclass constructor passes in the list and
 * button views it found, and the sheet is stored through setFragment.
 */
package h;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.MaritalStatusBottomSheet;

/**
 * Binding of sheet_marital_status: the list of statuses and the confirm button, with the sheet
 * as its fragment variable.
 */
public abstract class MaritalStatusSheetBinding extends ViewDataBinding {
    public MaritalStatusBottomSheet fragment;
    public final RecyclerView recyclerView;
    public final AppCompatButton confirmButton;

    public abstract void setFragment(MaritalStatusBottomSheet fragment);

    public MaritalStatusSheetBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                     AppCompatButton confirmButton) {
        // The 0 is the number of observable fields this binding watches, since the layout observes
        // none.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
