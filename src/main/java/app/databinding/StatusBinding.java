/*
 * Abstract base for a layout of four text views, the last an AppCompatTextView. It carries a
 * PatientUiModel status field for subclass bindings, leaves setStatus abstract and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.patient.detail2.PatientUiModel;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {

    // views
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    public StatusBinding(
            final Object _bindingComponent,
            final View _root,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final androidx.appcompat.widget.AppCompatTextView fourthText
    ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setStatus(final PatientUiModel status);

    // internal
    public PatientUiModel status;
}
