/*
 * Holds a popup's views (two buttons, a title, a message and an icon) and the view model a
 * subclass binds them to.
 */
package app.databinding;

import ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePopupBinding2 extends ViewDataBinding {
    public BasePopupViewModel viewModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleView;
    public final TextView messageView;
    public final AppCompatImageView iconView;

    public BasePopupBinding2(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleView, TextView messageView, AppCompatImageView iconView) {
        // Four observable local fields are tracked for this layout, so up to four observable
        // values from the model can each trigger a rebind.
        super(bindingComponent, root, 4);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
    }
}
