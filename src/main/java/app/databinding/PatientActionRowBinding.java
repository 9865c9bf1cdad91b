/*
 * Abstract binding for a row with a title, a subtitle and an action button, all fixed by the
 * constructor; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PatientActionRowBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final TextView subtitleView;

    public final TextView titleView;

    public PatientActionRowBinding(View view, TextView textView, TextView textView2, AppCompatButton appCompatButton, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = appCompatButton;
    }
}
