/*
 * Binds the settings screen to a SettingsViewModel: translated labels, six LiveData values, text
 * watchers and click handling. Each LiveData is registered in its own local field slot. When one
 * changes, onFieldChange sets its dirty bit, and executeBindings refreshes only the views whose
 * mask matches, after clearing the flags under the lock. Labels, hints and section visibility
 * refresh only when bit 64 or the full-rebind bit 128 is set. onClick handles ids 1 to 5 by
 * posting an Effect, starting a coroutine task, or validating the password form.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.EmiratesIdWatcher;
import androidx.databinding.ViewDataBinding;
import biometric.BiometricStatus;
import app.coroutines.CoroutineLauncher;
import app.ui.state.Event;
import settings.Effect;
import settings.NotificationToggleTask;
import settings.PasswordUpdateTask;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.ui.base.StateViewModel;
import visibility.VisibilityBindingAdapters;
import app.callbacks2.CallbackRouterAppCases;

public final class SettingsBinding2 extends SettingsBinding implements ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Text watcher for the confirm password input, built once in the constructor and attached on a
     * full rebind.
     */
    public final CallbackRouterAppCases confirmPasswordWatcher;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 follow LiveData slots 0 to 5: biometric enabled, old password,
     * notification enabled, confirm password, biometric available, new password. Bit 128 is the
     * full rebind. Each block in executeBindings tests its own bit together with 64 and 128.
     */
    public long mDirtyFlags;
    public final EmiratesIdWatcher newPasswordWatcher;
    public final ListenerCallback oldPasswordWatcher;
    public final LinearLayout settingsContainer;
    public final View mboundView10;
    public final CardView mboundView11;
    public final TextView mboundView12;
    public final View mboundView14;
    public final CardView mboundView15;
    public final TextView mboundView16;
    public final View mboundView17;
    public final TextView mboundView8;
    /**
     * These five listeners are built in the constructor, each with this binding and a fixed number
     * (notification 2, delete-account row 5, biometric 3, delete-account card 4, save 1). They are
     * attached only on a full rebind.
     */
    public final com.google.android.material.datepicker.z notificationClickListener;
    public final com.google.android.material.datepicker.z deleteAccountRowClickListener;
    public final com.google.android.material.datepicker.z biometricClickListener;
    public final com.google.android.material.datepicker.z deleteAccountCardClickListener;
    public final com.google.android.material.datepicker.z saveClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        boolean isBiometricEnabled;
        String biometricLabel;
        String confirmPasswordHint;
        String notificationAlertLabel;
        String newPassword;
        boolean isBiometricAvailable;
        String updatePasswordLabel;
        String deleteAccountLabel;
        String oldPassword;
        boolean isNotificationEnabled;
        String newPasswordHint;
        String oldPasswordHint;
        String pageTitle;
        boolean isPasswordSectionVisible;
        String notificationSettingText;
        String appVersionText;
        String confirmPassword;
        // Mask 255 covers every bit, so the whole read phase is skipped when nothing is dirty and
        // every local falls back to null or false.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                MutableLiveData biometricEnabledLiveData;
                if (settingsViewModel != null) {
                    biometricEnabledLiveData = settingsViewModel.biometricEnabled;
                } else {
                    biometricEnabledLiveData = null;
                }
                // Registers this LiveData in slot 0, replacing any earlier one, so later changes
                // arrive in onFieldChange as local field 0. A null view model drops the
                // observation.
                updateLiveDataRegistration(0, biometricEnabledLiveData);
                // safeUnbox turns a missing value into false, so an unset LiveData leaves the
                // biometric switch unchecked.
                isBiometricEnabled = ViewDataBinding.safeUnbox(biometricEnabledLiveData != null ? (Boolean) biometricEnabledLiveData.getValue() : null);
            } else {
                isBiometricEnabled = false;
            }
            // Mask 192, bits 64 or 128 only. The translated texts are read just then, so they do
            // not refresh when one of the LiveData values changes.
            if ((dirtyFlags & 192) != 0) {
                boolean isHidden;
                if (settingsViewModel != null) {
                    notificationSettingText = settingsViewModel.translate("notification_setting_label");
                    // The fixed version suffix is appended after translation, so it shows the same
                    // in every language.
                    appVersionText = settingsViewModel.translate("app_version_label").concat(" 3.8.0");
                    newPasswordHint = settingsViewModel.translate("new_password_placeholder");
                    biometricLabel = settingsViewModel.translate("bio_metric_login");
                    confirmPasswordHint = settingsViewModel.translate("confirm_password_placeholder");
                    updatePasswordLabel = settingsViewModel.translate("cta_update_password");
                    notificationAlertLabel = settingsViewModel.translate("notification_alert_label");
                    deleteAccountLabel = settingsViewModel.translate("delete_account_label");
                    oldPasswordHint = settingsViewModel.translate("old_password_placeholder");
                    isHidden = settingsViewModel.isHidden;
                    pageTitle = settingsViewModel.translate("screen_heading");
                } else {
                    oldPasswordHint = null;
                    pageTitle = null;
                    notificationSettingText = null;
                    appVersionText = null;
                    newPasswordHint = null;
                    biometricLabel = null;
                    confirmPasswordHint = null;
                    updatePasswordLabel = null;
                    notificationAlertLabel = null;
                    isHidden = false;
                    deleteAccountLabel = null;
                }
                // Inverted once here: isHidden true makes settingsContainer invisible, and a null
                // view model leaves it visible-false as well.
                isPasswordSectionVisible = !isHidden;
            } else {
                oldPasswordHint = null;
                pageTitle = null;
                notificationSettingText = null;
                appVersionText = null;
                newPasswordHint = null;
                biometricLabel = null;
                confirmPasswordHint = null;
                updatePasswordLabel = null;
                notificationAlertLabel = null;
                isPasswordSectionVisible = false;
                deleteAccountLabel = null;
            }
            // The remaining blocks repeat the slot-0 pattern for slots 1 to 5, each with mask 192
            // plus its own bit: 194, 196, 200, 208 and 224.
            if ((dirtyFlags & 194) != 0) {
                MutableLiveData oldPasswordLiveData;
                if (settingsViewModel != null) {
                    oldPasswordLiveData = settingsViewModel.oldPassword;
                } else {
                    oldPasswordLiveData = null;
                }
                updateLiveDataRegistration(1, oldPasswordLiveData);
                if (oldPasswordLiveData != null) {
                    // A null value reaches the input as null text, which the write phase passes on
                    // unchanged.
                    oldPassword = (String) oldPasswordLiveData.getValue();
                } else {
                    oldPassword = null;
                }
            } else {
                oldPassword = null;
            }
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData notificationEnabledLiveData;
                if (settingsViewModel != null) {
                    notificationEnabledLiveData = settingsViewModel.notificationEnabled;
                } else {
                    notificationEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, notificationEnabledLiveData);
                isNotificationEnabled = ViewDataBinding.safeUnbox(notificationEnabledLiveData != null ? (Boolean) notificationEnabledLiveData.getValue() : null);
            } else {
                isNotificationEnabled = false;
            }
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData confirmPasswordLiveData;
                if (settingsViewModel != null) {
                    confirmPasswordLiveData = settingsViewModel.confirmPassword;
                } else {
                    confirmPasswordLiveData = null;
                }
                updateLiveDataRegistration(3, confirmPasswordLiveData);
                if (confirmPasswordLiveData != null) {
                    confirmPassword = (String) confirmPasswordLiveData.getValue();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData biometricAvailableLiveData;
                if (settingsViewModel != null) {
                    biometricAvailableLiveData = settingsViewModel.biometricAvailable;
                } else {
                    biometricAvailableLiveData = null;
                }
                // biometricAvailable is typed as plain LiveData, unlike the other five, and only
                // drives whether card mboundView11 is shown.
                updateLiveDataRegistration(4, biometricAvailableLiveData);
                isBiometricAvailable = ViewDataBinding.safeUnbox(biometricAvailableLiveData != null ? (Boolean) biometricAvailableLiveData.getValue() : null);
            } else {
                isBiometricAvailable = false;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData newPasswordLiveData;
                if (settingsViewModel != null) {
                    newPasswordLiveData = settingsViewModel.newPassword;
                } else {
                    newPasswordLiveData = null;
                }
                updateLiveDataRegistration(5, newPasswordLiveData);
                if (newPasswordLiveData != null) {
                    newPassword = (String) newPasswordLiveData.getValue();
                } else {
                    newPassword = null;
                }
            } else {
                newPassword = null;
            }
        } else {
            // Nothing dirty: these defaults only satisfy definite assignment, since every mask
            // below is also zero.
            updatePasswordLabel = null;
            confirmPassword = null;
            deleteAccountLabel = null;
            isBiometricEnabled = false;
            isPasswordSectionVisible = false;
            appVersionText = null;
            notificationSettingText = null;
            oldPasswordHint = null;
            biometricLabel = null;
            confirmPasswordHint = null;
            newPasswordHint = null;
            notificationAlertLabel = null;
            pageTitle = null;
            isNotificationEnabled = false;
            isBiometricAvailable = false;
            oldPassword = null;
            newPassword = null;
        }
        // Writes labels and hints together; the password inputs get hints here and their text in
        // the blocks further down.
        if ((192 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.appVersionLabel, appVersionText);
            this.confirmPasswordInput.setHint(confirmPasswordHint);
            VisibilityBindingAdapters.setVisible(this.settingsContainer, isPasswordSectionVisible);
            TextViewBindingAdapter.setText(this.mboundView12, biometricLabel);
            TextViewBindingAdapter.setText(this.mboundView16, deleteAccountLabel);
            TextViewBindingAdapter.setText(this.mboundView8, notificationAlertLabel);
            TextViewBindingAdapter.setText(this.notificationSettingLabel, notificationSettingText);
            this.oldPasswordInput.setHint(oldPasswordHint);
            this.newPasswordInput.setHint(newPasswordHint);
            TextViewBindingAdapter.setText(this.headingLabel, pageTitle);
            TextViewBindingAdapter.setText(this.updateButton, updatePasswordLabel);
        }
        if ((193 & dirtyFlags) != 0) {
            // Mask 193: a change to biometricEnabled alone updates the switch without touching any
            // label.
            CompoundButtonBindingAdapter.setChecked(this.biometricLogin, isBiometricEnabled);
        }
        if ((200 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Echoing back a value the watcher just wrote therefore neither resets the cursor nor
            // loops.
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
        // Only the full-rebind bit installs watchers and click listeners; they are final fields,
        // so attaching them on each invalidateAll is enough.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
            this.mboundView10.setOnClickListener(this.notificationClickListener);
            this.mboundView14.setOnClickListener(this.biometricClickListener);
            this.mboundView15.setOnClickListener(this.deleteAccountCardClickListener);
            this.mboundView17.setOnClickListener(this.deleteAccountRowClickListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, this.oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordWatcher);
            this.updateButton.setOnClickListener(this.saveClickListener);
        }
        if ((208 & dirtyFlags) != 0) {
            // Mask 208: the biometric card follows biometricAvailable and the full rebinds only.
            VisibilityBindingAdapters.setVisible(this.mboundView11, isBiometricAvailable);
        }
        if ((dirtyFlags & 196) != 0) {
            // Mask 196: the notification switch follows its own LiveData, bit 4.
            CompoundButtonBindingAdapter.setChecked(this.notificationAlert, isNotificationEnabled);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordInput, oldPassword);
        }
        if ((dirtyFlags & 224) != 0) {
            // Mask 224: new password text, bit 32, which case 5 of onFieldChange sets.
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs: bit 128 alone satisfies every mask in executeBindings.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // The case number is the slot given to updateLiveDataRegistration. Only index 0 counts as
        // a value change, and returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onBiometricEnabledChanged(index);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onOldPasswordChanged(index);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onNotificationEnabledChanged(index);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onConfirmPasswordChanged(index);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return onBiometricAvailableChanged(index);
            }
            // Slot 5, the new password, handled inline: the same rule as the helpers below,
            // setting bit 32.
            case 5: {
                MutableLiveData liveData = (MutableLiveData) obj;
                boolean changed = true;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 0 handler; the four helpers below differ only in the bit they set: 2, 4, 8 and 16.
     */
    public final boolean onBiometricEnabledChanged(int category) {
        if (category != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onOldPasswordChanged(int category) {
        if (category != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onNotificationEnabledChanged(int category) {
        if (category != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onConfirmPasswordChanged(int category) {
        if (category != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onBiometricAvailableChanged(int category) {
        if (category != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onClick(int id) {
        // Stays false; it is the fallback the biometric toggle uses when the stored value is true
        // or missing.
        boolean enable = false;
        // Ids 5 and 4 both post a DISMISS effect to the view model's mutableResult.
        if (id == 5) {
            StateViewModel stateViewModel = this.viewModel;
            if (stateViewModel != null) {
                Event event = new Event(Effect.DISMISS);
                stateViewModel.mutableResult.setValue(event);
            }
        } else if (id == 4) {
            StateViewModel stateViewModel = this.viewModel;
            if (stateViewModel != null) {
                Event event = new Event(Effect.DISMISS);
                stateViewModel.mutableResult.setValue(event);
            }
        } else if (id != 3) {
            if (id == 2) {
                SettingsViewModel settingsViewModel = this.viewModel;
                if (settingsViewModel != null) {
                    // Progress is shown first, then NotificationToggleTask runs in viewModelScope,
                    // which is cancelled when the view model is cleared.
                    settingsViewModel.showProgress("");
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), null, null, new NotificationToggleTask(settingsViewModel, null), 3);
                }
            } else if (id == 1) {
                // Checks run in a fixed order and stop at the first failure: old empty, new empty,
                // confirm empty, new differs from confirm, new equals old. With old "abc", new
                // "abcd" and confirm "abcD", the match check fails because the comparison is
                // case-sensitive. With confirm "abcd", the update task starts.
                SettingsViewModel settingsViewModel = this.viewModel;
                if (settingsViewModel != null) {
                    LiveData oldPassword = settingsViewModel.oldPassword;
                    CharSequence oldValue = (CharSequence) oldPassword.getValue();
                    // Both null and an empty string count as missing.
                    if (oldValue != null && oldValue.length() != 0) {
                        LiveData newPassword = settingsViewModel.newPassword;
                        CharSequence newValue = (CharSequence) newPassword.getValue();
                        if (newValue != null && newValue.length() != 0) {
                            LiveData confirmPassword = settingsViewModel.confirmPassword;
                            CharSequence confirmValue = (CharSequence) confirmPassword.getValue();
                            if (confirmValue != null && confirmValue.length() != 0) {
                                if (!StringsKt.equals((String) newPassword.getValue(), (String) confirmPassword.getValue(), false)) {
                                    settingsViewModel.showError(settingsViewModel.translate("validation_password_not_matched"));
                                } else if (StringsKt.equals((String) oldPassword.getValue(), (String) newPassword.getValue(), false)) {
                                    settingsViewModel.showError(settingsViewModel.translate("validation_password_reused"));
                                } else {
                                    // Progress is shown before PasswordUpdateTask is launched in
                                    // viewModelScope.
                                    settingsViewModel.showProgress("");
                                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), null, null, new PasswordUpdateTask(settingsViewModel, null), 3);
                                }
                            } else {
                                settingsViewModel.showError(settingsViewModel.translate("validation_confirm_password_required"));
                            }
                        } else {
                            settingsViewModel.showError(settingsViewModel.translate("validation_new_password_required"));
                        }
                    } else {
                        settingsViewModel.showError(settingsViewModel.translate("validation_old_password_required"));
                    }
                }
            }
        } else {
            SettingsViewModel settingsViewModel = this.viewModel;
            if (settingsViewModel != null) {
                // A status of NEED_TO_ENROLL sends the ENROLL effect instead and leaves the stored
                // setting untouched.
                if (settingsViewModel.biometricStatus.getValue() == BiometricStatus.NEED_TO_ENROLL) {
                    Event event = new Event(Effect.ENROLL);
                    settingsViewModel.mutableResult.setValue(event);
                } else {
                    MutableLiveData biometricEnabled = settingsViewModel.biometricEnabled;
                    Boolean value = (Boolean) biometricEnabled.getValue();
                    // toggles the stored value; a missing value turns it off
                    boolean newState = value != null && !value.booleanValue() ? true : enable;
                    // biometricEnabled receives the result of w(), called after E(newState), not
                    // newState itself.
                    com.google.android.gms.internal.measurement.g1_2 biometricPrefs = settingsViewModel.biometricPrefs;
                    biometricPrefs.E(newState);
                    biometricEnabled.setValue(biometricPrefs.w());
                }
            }
        }
    }

    static {
        // Views without binding tags are found by id and placed in slots 19 to 22.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.settings_container, 19);
        sparseIntArray.put(R.id.email_layout, 20);
        sparseIntArray.put(R.id.confirmPasswordInputLayout, 21);
        sparseIntArray.put(R.id.heading_text, 22);
    }

    public SettingsBinding2(View root) {
        // 23 slots, indices 0 to 22; the root ScrollView is slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, VIEWS_WITH_IDS));
    }

    private SettingsBinding2(View root, Object[] objArr) {
        // The nine views the superclass takes are slots 18, 13, 5, 7, 9, 3, 4, 2 and 6, in its
        // parameter order. Each cast fails at once if the layout puts a different view type in
        // that slot.
        super(null, root, (AppCompatTextView) objArr[18], (SwitchCompat) objArr[13], (TextInputEditText) objArr[5], (AppCompatTextView) objArr[7], (SwitchCompat) objArr[9], (TextInputEditText) objArr[3], (TextInputEditText) objArr[4], (AppCompatTextView) objArr[2], (AppCompatButton) objArr[6]);
        // these views are only type-checked, not kept
        TextInputLayout confirmPasswordInputLayout = (TextInputLayout) objArr[21];
        AppCompatTextView headingText = (AppCompatTextView) objArr[22];
        TextInputLayout emailLayout = (TextInputLayout) objArr[20];
        TextInputLayout settingsContainerLayout = (TextInputLayout) objArr[19];
        // All three watchers are created before invalidateAll, so they exist when the first full
        // rebind attaches them.
        this.confirmPasswordWatcher = new CallbackRouterAppCases(this, 9);
        this.oldPasswordWatcher = new ListenerCallback(this, 2);
        this.newPasswordWatcher = new EmiratesIdWatcher(this, 29);
        // Replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.appVersionLabel.setTag(null);
        this.biometricLogin.setTag(null);
        this.confirmPasswordInput.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        this.settingsContainer = (LinearLayout) objArr[1];
        this.settingsContainer.setTag(null);
        this.mboundView10 = (View) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CardView) objArr[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) objArr[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CardView) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) objArr[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) objArr[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (TextView) objArr[8];
        this.mboundView8.setTag(null);
        this.notificationSettingLabel.setTag(null);
        this.notificationAlert.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.headingLabel.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // The listeners are built after setRootTag but before invalidateAll; each receives this
        // binding, its own number, and 1.
        this.notificationClickListener = new com.google.android.material.datepicker.z(this, 2, 1);
        this.deleteAccountRowClickListener = new com.google.android.material.datepicker.z(this, 5, 1);
        this.biometricClickListener = new com.google.android.material.datepicker.z(this, 3, 1);
        this.deleteAccountCardClickListener = new com.google.android.material.datepicker.z(this, 4, 1);
        this.saveClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Reports success for any id without storing anything.
        return variableSet;
    }
}
