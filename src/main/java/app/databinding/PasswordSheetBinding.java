package app.databinding;

import binding.BindingHelper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class PasswordSheetBinding extends BindingHelper {
    public final AppCompatButton actionButton;
    public final View divider;
    public final TextView subtitleText;

    /**
     * The fields are declared in a different order from the parameters. Subclasses pass divider,
     * subtitle, then button. No fields are observed.
     */
    public PasswordSheetBinding(Object obj, View root, View divider, TextView subtitleText, 
            AppCompatButton actionButton) {
        super(0, root, obj);
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
