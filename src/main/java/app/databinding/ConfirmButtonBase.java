/*
 * Abstract base holding a message TextView and a confirm button, for layouts that observe no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final android.widget.TextView messageView;

    /**
     * Arguments come in the order root, message, button, component, unlike the order the
     * superclass takes.
     */
    public ConfirmButtonBase(View root, android.widget.TextView messageView, androidx.appcompat.widget.AppCompatButton confirmButton, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }
}
