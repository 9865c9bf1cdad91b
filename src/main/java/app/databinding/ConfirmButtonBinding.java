/*
 * Abstract holder of a message view and a confirm button, passing zero observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final android.widget.TextView messageView;

    /**
     * Takes the binding component last, unlike ViewDataBinding's constructor, which takes it
     * first.
     */
    public ConfirmButtonBinding(View root, android.widget.TextView messageView, androidx.appcompat.widget.AppCompatButton confirmButton, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }
}
