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

/**
 * Abstract base for the settings screen. It holds the notification switches, their edit texts, the
 * name field and the bottom action, with a SettingsViewModel variable.
 */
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
     * Views are assigned by position. Three are TextInputEditText and two are SwitchCompat, so a
     * swapped argument compiles but binds the wrong view.
     */
    public SettingsBinding(@Nullable final Object bindingComponent, @NonNull final View root, AppCompatTextView action,
                           SwitchCompat appNotifications, TextInputEditText appNotificationsEditText,
                           AppCompatTextView label, SwitchCompat emailNotifications, TextInputEditText emailEditText,
                           TextInputEditText name, AppCompatTextView title, AppCompatButton bottomAction) {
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
    }
}
