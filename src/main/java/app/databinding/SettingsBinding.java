/*
 * Declares the nine views and the SettingsViewModel variable of the settings screen binding. Every
 * view reference is stored twice: once under one set of field names and once under names that
 * match what the screen shows. The constructor fills both sets from the same nine arguments, and
 * all the fields are final, so the two fields of each pair always point to the same view.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    // variables
    public SettingsViewModel viewModel;
    // views
    @NonNull
    public final AppCompatTextView action;
    @NonNull
    public final SwitchCompat appNotifications;
    @NonNull
    public final TextInputEditText appNotificationsEditText;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final SwitchCompat emailNotifications;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatButton bottomAction;

    /**
     * The same nine views under the names of what they show on the settings screen, as the
     * screen's binding (SettingsBinding2) refers to them.
     */
    public final AppCompatTextView appVersionLabel;
    public final SwitchCompat biometricLogin;
    public final TextInputEditText confirmPasswordInput;
    public final AppCompatTextView notificationSettingLabel;
    public final SwitchCompat notificationAlert;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final AppCompatTextView headingLabel;
    public final AppCompatButton updateButton;

    public SettingsBinding(@Nullable final Object bindingComponent, @NonNull final View root, AppCompatTextView action,
                           SwitchCompat appNotifications, TextInputEditText appNotificationsEditText,
                           AppCompatTextView label, SwitchCompat emailNotifications, TextInputEditText emailEditText,
                           TextInputEditText name, AppCompatTextView title, AppCompatButton bottomAction) {
        // The 6 reserves six observed slots for a subclass to register data in.
        super(bindingComponent, root, 6);
        this.action = action;
        this.appNotifications = appNotifications;
        this.appNotificationsEditText = appNotificationsEditText;
        this.label = label;
        this.emailNotifications = emailNotifications;
        this.emailEditText = emailEditText;
        this.name = name;
        this.title = title;
        this.bottomAction = bottomAction;
        // Pairs follow argument order: action is appVersionLabel, appNotifications is
        // biometricLogin, appNotificationsEditText is confirmPasswordInput, label is
        // notificationSettingLabel, emailNotifications is notificationAlert, emailEditText is
        // oldPasswordInput, name is newPasswordInput, title is headingLabel and bottomAction is
        // updateButton.
        this.appVersionLabel = action;
        this.biometricLogin = appNotifications;
        this.confirmPasswordInput = appNotificationsEditText;
        this.notificationSettingLabel = label;
        this.notificationAlert = emailNotifications;
        this.oldPasswordInput = emailEditText;
        this.newPasswordInput = name;
        this.headingLabel = title;
        this.updateButton = bottomAction;
    }
}
