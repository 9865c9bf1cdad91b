/*
 * Declares the binding for the logout confirmation layout, holding its no and yes buttons and its
 * message text view. It has no variables and observes no fields, hence the 0 passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class LogoutConfirmationBinding extends ViewDataBinding {
    public final AppCompatButton noButton;
    public final AppCompatButton yesButton;
    public final TextView messageText;
    public LogoutConfirmationBinding(Object dataBinding, View root, AppCompatButton noButton,
            AppCompatButton yesButton, TextView messageText) {
        super(dataBinding, root, 0);
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.messageText = messageText;
    }
}
