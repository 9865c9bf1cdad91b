/*
 * Abstract holder for a settings screen's save button, version text and settings list, plus its
 * SettingsViewModel. The super call reserves zero local field slots, so no observable is
 * registered.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding3 extends ViewDataBinding {

    /**
     * Not final. It is assigned after construction.
     */
    public SettingsViewModel viewModel;

    public final AppCompatButton saveButton;

    public final AppCompatTextView versionText;

    public final LinearLayout settingsList;

    public SettingsBinding3(Object _bindingComponent, View _root,
            AppCompatButton saveButton, AppCompatTextView versionText,
            LinearLayout settingsList) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.versionText = versionText;
        this.settingsList = settingsList;
    }
}
