/*
 * Holds the ten TextViews of the refill-order card together with the order that the subclass
 * renders. It passes zero local fields to ViewDataBinding because no observable is tracked. The
 * subclass decides which mapped slot fills each field, and its executeBindings reads the order
 * from here.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RefillOrderBindingBase extends ViewDataBinding {
    /**
     * The order whose fields executeBindings copies into the views; while it is null, a pass
     * clears the patient, status and date texts and hides the weight row.
     */
    public AllRefillResponses.Order order;
    public final TextView dobLabelView;
    public final TextView birthDateView;
    public final TextView statusLabelView;
    public final TextView patientLabelView;
    public final TextView patientNameView;
    public final TextView prescriptionLabelView;
    public final TextView refillDateView;
    public final TextView statusView;
    public final TextView weightLabelView;
    public final TextView weightView;

    public RefillOrderBindingBase(Object obj, View view, TextView dobLabelView, TextView birthDateView,
            TextView statusLabelView, TextView patientLabelView, TextView patientNameView,
            TextView prescriptionLabelView, TextView refillDateView, TextView statusView, TextView weightLabelView,
            TextView weightView) {
        super(obj, view, 0);
        this.dobLabelView = dobLabelView;
        this.birthDateView = birthDateView;
        this.statusLabelView = statusLabelView;
        this.patientLabelView = patientLabelView;
        this.patientNameView = patientNameView;
        this.prescriptionLabelView = prescriptionLabelView;
        this.refillDateView = refillDateView;
        this.statusView = statusView;
        this.weightLabelView = weightLabelView;
        this.weightView = weightView;
    }
}
