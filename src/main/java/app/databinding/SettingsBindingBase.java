/*
 * Holds a settings screen's two buttons and footer text for a subclass, along with the
 * SettingsViewModel it binds; it passes zero local fields, so this class observes nothing itself.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
    /**
     * Public and not final, so it can be assigned after the views are captured.
     */
    public SettingsViewModel viewModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView footerView;

    public SettingsBindingBase(Object obj, View view, AppCompatButton appCompatButton,
            AppCompatButton appCompatButton2, TextView textView) {
        super(obj, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.footerView = textView;
    }
}
