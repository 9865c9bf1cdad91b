/*
 * Abstract base for a manage-patient layout with two buttons and two text views. It carries a
 * ManagePatientViewModel and a patientId string for subclass bindings, leaves setPatientId
 * abstract and tracks no observable fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PatientActionsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final TextView nameText;

    public final TextView detailText;

    public PatientActionsBinding(final Object _bindingComponent, final View _root,
            final androidx.appcompat.widget.AppCompatButton primaryButton,
            final androidx.appcompat.widget.AppCompatButton secondaryButton,
            final TextView nameText, final TextView detailText) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setPatientId(final String patientId);

    // internal
    public ManagePatientViewModel viewModel;

    public String patientId;

}
