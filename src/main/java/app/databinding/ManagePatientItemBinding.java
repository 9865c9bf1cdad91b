/*
 * Abstract binding for one patient row. It holds a divider and two text views fixed at
 * construction, the row's DependentPatients item, and a view model whose setter concrete
 * subclasses supply.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.DependentPatients;
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ManagePatientItemBinding extends ViewDataBinding {
    public final View dividerView;

    public ManagePatientViewModel managePatientViewModel;


    public final TextView nameView;

    public DependentPatients dependentPatients;

    public final TextView detailView;

    public ManagePatientItemBinding(View view, View view2, TextView textView, TextView textView2, Object obj) {
        // This constructor takes the root view first and the binding component last, so the two
        // are reordered here for the base class; no observable fields are tracked.
        super(obj, view, 0);
        this.dividerView = view2;
        this.nameView = textView;
        this.detailView = textView2;
    }

    public abstract void setManagePatientViewModel(ManagePatientViewModel managePatientViewModel);

    /** The row's patient, kept in dependentPatients. */
    public DependentPatients getItem() {
        return dependentPatients;
    }

    public void setItem(DependentPatients item) {
        this.dependentPatients = item;
    }
}
