/*
 * Holds the buttons, title, message and group of a popup layout for subclasses to fill. It
 * declares no variables and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopupBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleView;
    public final AppCompatButton cancelButton;
    public final TextView messageView;
    public final Group groupView;

    public BasePopupBinding(
            Object obj,
            View view,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            TextView titleView,
            AppCompatButton cancelButton,
            TextView messageView,
            Group groupView) {
        // With zero observable-field slots, a binding built on this base registers no LiveData or
        // observable fields by slot.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.groupView = groupView;
    }
}
