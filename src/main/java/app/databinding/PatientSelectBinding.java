/*
 * Base binding for one selectable patient row in a refill filter. It holds a label and a checkbox,
 * along with the patient, the FilterClickListener and the row position. Subclasses implement
 * setItem and setPosition to bind them.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.refill.filter.FilterClickListener;
import androidx.databinding.ViewDataBinding;

public abstract class PatientSelectBinding extends ViewDataBinding {
    public AllRefillResponses.FilterParams.Patient mPatient;
    public FilterClickListener mItem;
    public int mPosition;
    public final TextView label;
    public final AppCompatCheckBox checkbox;


    public PatientSelectBinding(Object bindingComponent, View view, TextView label, AppCompatCheckBox checkbox) {
        // Declares 0 local observable fields, so the row reacts only to explicit setter calls and
        // rebinds.
        super(bindingComponent, view, 0);
        this.label = label;
        this.checkbox = checkbox;
    }

    /**
     * Abstract, so each concrete row binding decides how the listener and position reach the
     * views.
     */
    public abstract void setItem(FilterClickListener item);
    public abstract void setPosition(int position);
}
