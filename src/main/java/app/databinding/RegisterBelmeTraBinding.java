/*
 * Holds a registration screen's title, subtitle, submit button, terms checkbox and root layout,
 * plus the RegisterBelmeTraViewModel that a subclass binds them to.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBelmeTraBinding extends ViewDataBinding {
    /**
     * Public and not final; it stays null until assigned.
     */
    public RegisterBelmeTraViewModel viewModel;
    public final TextView titleView;
    public final AppCompatButton submitButton;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox termsCheckBox;

    public RegisterBelmeTraBinding(Object bindingComponent, View root, TextView titleView, AppCompatButton submitButton, AppCompatTextView subtitleView, ConstraintLayout rootLayout, AppCompatCheckBox termsCheckBox) {
        // One observable local field is tracked for this layout's binding expressions, so a single
        // observable value from the model can trigger a rebind.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.termsCheckBox = termsCheckBox;
    }
}
