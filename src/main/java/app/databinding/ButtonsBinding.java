/*
 * Holds the two buttons and two text views of the buttons layout, plus a buttonLabel string that
 * ButtonTextBinding writes into firstText. Passing 0 to ViewDataBinding means the binding watches
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    // Views
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final TextView firstText;

    public String buttonLabel;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final TextView secondText;

    public ButtonsBinding(
            Object _bindingComponent,
            View _root,
            androidx.appcompat.widget.AppCompatButton primaryButton,
            androidx.appcompat.widget.AppCompatButton secondaryButton,
            TextView titleText,
            TextView fourthText) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // The titleText and fourthText parameters end up in the fields firstText and secondText.
        this.firstText = titleText;
        this.secondText = fourthText;
    }
}
