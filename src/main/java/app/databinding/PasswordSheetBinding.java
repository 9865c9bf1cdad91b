/*
 * Abstract holder for a password sheet's divider, subtitle text and action button; subclasses map
 * the views and bind them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class PasswordSheetBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final View divider;
    public final TextView subtitleText;

    public PasswordSheetBinding(Object obj, View root, View divider, TextView subtitleText, 
            AppCompatButton actionButton) {
        // Local field count 0: no field is observed.
        super(obj, root, 0);
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
