package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ButtonsBinding extends Y3.m_2 {

    // Views
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final TextView firstText;

    public String buttonLabel;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final TextView secondText;

    /**
     * titleText is stored as firstText and fourthText as secondText. buttonLabel stays null until
     * assigned.
     */
    public ButtonsBinding(
            Object _bindingComponent,
            View _root,
            androidx.appcompat.widget.AppCompatButton primaryButton,
            androidx.appcompat.widget.AppCompatButton secondaryButton,
            TextView titleText,
            TextView fourthText) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstText = titleText;
        this.secondText = fourthText;
    }
}
