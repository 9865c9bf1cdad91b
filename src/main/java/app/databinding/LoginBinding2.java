/*
 * Binds the login screen. mapBindings fills 24 view slots, fifteen of which go to the LoginBinding
 * superclass, and the binding attaches click listeners and text watchers to them. Changes arrive
 * through setUiState, setVariable and the onFieldChange helpers, each of which ORs bits into
 * dirtyFlags under the instance lock. executeBindings snapshots and clears those bits, then
 * refreshes only the views whose bit groups are set; the 0x200 bit from invalidateAll falls inside
 * every group. Clicks reach onClick(which), which reads viewModel and posts an Event to its
 * mutableResult, emits a result, starts a login request, or hands a job to CoroutineLauncher.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.auth.LoginRequest;
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel;
import ae.torvevik.dawak.ui.utils.components.NoCopyPasteEditText;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import inputbinding.InputBindingAdapters;
import app.coroutines.CoroutineLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import app.input.InputWatcher;
import callback.ClickListener;
import app.livedata.FieldValidator;
import app.ui.signin.Empty;
import app.ui.signin.FlagState;
import app.ui.signin.Idle;
import app.ui.signin.Loading;
import app.ui.signin.LoginFlowLauncher;
import app.ui.signin.LoginStartJob;
import app.ui.signin.Start;
import app.ui.signin.Stop;
import app.ui.signin.Toggle;
import app.ui.state.Event;
import strings.StringHelpers;
import app.callbacks2.CallbackRouterAppCases;
import helpers.ContextHelper;
import app.ui.base.StateViewModel;
import visibility.VisibilityBindingAdapters;

public final class LoginBinding2 extends LoginBinding implements ClickListener {
    /**
     * Maps layout view ids to slots 16-23 so that mapBindings can place views that are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * callback1 becomes the text-watcher callback of passwordInput and callback2 that of
     * emailInput, both during the full-refresh pass.
     */
    public final CallbackRouterAppCases callback1 = new CallbackRouterAppCases(this, 10);
    public final ClickCallback callback2 = new ClickCallback(this, 3);

    /**
     * Pending-change bits: 1 uiState replaced or changed; 2 and 0x100 username slot; 4 password
     * slot; 8 rememberMe slot; 0x20, 0x40 and 0x80 specific uiState properties; 0x200 full
     * refresh. Higher bits such as 0x20000 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public final TextView registerText;
    public final AppCompatButton loginButton2;

    /**
     * Each listener is created once in the constructor with this binding and its own number, and
     * is attached to its view only on the full-refresh pass.
     */
    public final com.google.android.material.datepicker.z clearPasswordListener;
    public final com.google.android.material.datepicker.z loginButtonListener;
    public final com.google.android.material.datepicker.z passwordIconListener;
    public final com.google.android.material.datepicker.z logoListener;
    public final com.google.android.material.datepicker.z signUpListener;
    public final com.google.android.material.datepicker.z emailIconListener;
    public final com.google.android.material.datepicker.z backIconListener;
    public final com.google.android.material.datepicker.z forgotPasswordListener;
    public final com.google.android.material.datepicker.z visibilityListener;

    public LoginBinding2(View view) {
        // Of the 24 slots, 16-23 are placed through the sparseIds id map.
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, sparseIds));
    }

    private LoginBinding2(View view, Object[] objects) {
        super(null, view,
                (ImageView) objects[9],
                (ImageView) objects[14],
                (ImageView) objects[13],
                (AppCompatTextView) objects[5],
                (ImageView) objects[15],
                (AppCompatButton) objects[6],
                (TextInputLayout) objects[3],
                (TextInputLayout) objects[20],
                (TextView) objects[7],
                (NoCopyPasteEditText) objects[4],
                (AppCompatTextView) objects[10],
                (ImageView) objects[11],
                (RelativeLayout) objects[22],
                (TextInputEditText) objects[1],
                (ImageView) objects[12]);

        // Clears the binding tags that mapBindings used to locate each view.
        this.logoView.setTag(null);
        this.emailIconView.setTag(null);
        this.clearEmailIcon.setTag(null);
        this.forgotPasswordLabel.setTag(null);
        this.visibilityToggle.setTag(null);
        this.loginButton.setTag(null);
        this.emailLayout.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        this.registerText = (TextView) objects[2];
        this.registerText.setTag(null);
        this.loginButton2 = (AppCompatButton) objects[8];
        this.loginButton2.setTag(null);
        this.errorLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.signUpLabel.setTag(null);
        this.backIcon.setTag(null);
        this.emailInput.setTag(null);
        this.clearPasswordIcon.setTag(null);

        setRootTag(view);

        // The listeners must exist before invalidateAll asks for the first pass, because that pass
        // attaches them under the 0x200 bit.
        this.clearPasswordListener = new com.google.android.material.datepicker.z(this, 6, 1);
        this.loginButtonListener = new com.google.android.material.datepicker.z(this, 2, 1);
        this.passwordIconListener = new com.google.android.material.datepicker.z(this, 7, 1);
        this.logoListener = new com.google.android.material.datepicker.z(this, 3, 1);
        this.signUpListener = new com.google.android.material.datepicker.z(this, 4, 1);
        this.emailIconListener = new com.google.android.material.datepicker.z(this, 8, 1);
        this.backIconListener = new com.google.android.material.datepicker.z(this, 5, 1);
        this.forgotPasswordListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.visibilityListener = new com.google.android.material.datepicker.z(this, 9, 1);
        invalidateAll();
    }

    /**
     * Handles slot 1: property 0 sets bit 2 and property 14 sets bit 0x100, both inside the
     * validity mask 0x383; any other property returns false, so no rebind follows.
     */
    public final boolean onFieldChangeUsername(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 is the LiveData registered from viewModel.isEnglish; a change sets bit 4, which
     * re-picks the visibility-toggle drawable.
     */
    public final boolean onFieldChangePassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 is uiState: property 0 sets bit 1, which touches every uiState group; 51 sets 0x20
     * (password text), 46 sets 0x40 (watcher) and 14 sets 0x80 (login button enabled state).
     */
    public final boolean onFieldChangeUiState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int which) {
        switch (which) {
            case 1:
                StateViewModel stateViewModel2 = this.viewModel;
                if (stateViewModel2 != null) {
                    Event action2 = new Event(Toggle.INACTIVE);
                    stateViewModel2.mutableResult.setValue(action2);
                }
                break;
            case 2:
                LoginViewModel loginViewModel22 = this.viewModel;
                if (loginViewModel22 != null) {
                    // LoginRequest takes the trimmed password, then the username formatted from
                    // countryCode, then the trimmed device id, in that order.
                    String number2 = ContextHelper.formatUsername(loginViewModel22.countryCode);
                    String pw2 = StringHelpers.trim(loginViewModel22.passwordValidator.getValue()).toString();
                    String deviceId2 = StringHelpers.trim(loginViewModel22.deviceId).toString();
                    loginViewModel22.performLogin(new LoginRequest(pw2, number2, deviceId2));
                }
                break;
            case 3:
                LoginViewModel loginViewModel3 = this.viewModel;
                if (loginViewModel3 != null) {
                    // The break inside the if leaves the switch, so the two outcomes are
                    // exclusive: Stop is posted when t() is non-null, otherwise Idle goes through
                    // emitResult.
                    if (loginViewModel3.loginPrefs.t() != null) {
                        Event action3 = new Event(Stop.INSTANCE);
                        loginViewModel3.mutableResult.setValue(action3);
                        break;
                    }
                    loginViewModel3.emitResult(Idle.INSTANCE);
                }
                break;
            case 4:
                StateViewModel stateViewModel3 = this.viewModel;
                if (stateViewModel3 != null) {
                    Event action5 = new Event(Start.INSTANCE);
                    stateViewModel3.mutableResult.setValue(action5);
                }
                break;
            case 5:
                LoginViewModel loginViewModel4 = this.viewModel;
                if (loginViewModel4 != null) {
                    // Hands LoginStartJob to CoroutineLauncher.launch along with the view model's
                    // viewModelScope.
                    CoroutineLauncher.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel4),
                            null,
                            null,
                            new LoginStartJob(loginViewModel4, null),
                            0x3);
                }
                break;
            case 6:
                StateViewModel stateViewModel4 = this.viewModel;
                if (stateViewModel4 != null) {
                    Event action6 = new Event(Empty.INSTANCE);
                    stateViewModel4.mutableResult.setValue(action6);
                }
                break;
            case 7:
                StateViewModel stateViewModel5 = this.viewModel;
                if (stateViewModel5 != null) {
                    Event action7 = new Event(Loading.INSTANCE);
                    stateViewModel5.mutableResult.setValue(action7);
                }
                break;
            case 8:
                LoginViewModel loginViewModel5 = this.viewModel;
                if (loginViewModel5 != null) {
                    CoroutineLauncher.launch(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel5),
                            null,
                            null,
                            new LoginFlowLauncher(loginViewModel5, null),
                            0x3);
                }
                break;
            case 9:
                LoginViewModel loginViewModel6 = this.viewModel;
                if (loginViewModel6 != null) {
                    androidx.lifecycle.LiveData liveData = loginViewModel6.isEnglish;
                    Boolean value2 = (Boolean) liveData.getValue();
                    // Before isEnglish holds a value, this treats it as TRUE, so FlagState(true)
                    // is posted.
                    if (value2 == null) {
                        value2 = Boolean.TRUE;
                    }
                    Event event2 = new Event(new FlagState(value2));
                    loginViewModel6.mutableResult.setValue(event2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them: 0x200 lies inside every mask tested in
            // executeBindings, so one pass refreshes all views and attaches all listeners.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        // The first argument is the registration slot (0 uiState, 1 username, 2 the isEnglish
        // LiveData, 3 the rememberMe LiveData) and the third is the changed property id; for slot
        // 3 only property 0 counts, setting bit 8.
        switch (fieldId) {
            case 0:
                return onFieldChangeUiState(index);
            case 1:
                return onFieldChangeUsername(index);
            case 2:
                return onFieldChangePassword(index);
            case 3:
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setUiState(FieldValidator fieldValidator) {
        // Registering slot 0 before storing the field moves the change observer onto the new
        // validator, so its changes arrive as onFieldChange with slot 0.
        updateRegistration(0, fieldValidator);
        this.uiState = fieldValidator;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 33 is also the id that setVariable accepts for uiState.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so changes flagged during this pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FieldValidator uiState = this.uiState;
        LoginViewModel viewModel = this.viewModel;
        String passwordText;
        InputWatcher textWatcher;
        if ((dirtyFlags & 0x261L) != 0) {
            // Example: after setUiState only bit 1 is set, so 0x261 matches, passwordText takes
            // uiState.getValue() and a new InputWatcher is built; with a null uiState both stay
            // null.
            passwordText = (dirtyFlags & 0x221L) != 0 && uiState != null ? uiState.getValue() : null;
            if ((dirtyFlags & 0x241L) != 0 && uiState != null) {
                textWatcher = new InputWatcher(uiState, 3);
            } else {
                textWatcher = null;
            }
        } else {
            passwordText = null;
            textWatcher = null;
        }

        // 0x383 is 0x200|0x100|0x80|0x2|0x1; when any of these bits is set, 0x20000 is added
        // locally to request the error check below.
        long validityMask = dirtyFlags & 0x383L;
        boolean isValid = false;
        int needsValidity;
        if (validityMask != 0) {
            if (validityMask != 0) {
                dirtyFlags |= 0x20000L;
            }
            needsValidity = 1;
        } else {
            needsValidity = 0;
        }

        String translatedHint = null;
        String translatedInput1 = null;
        String translatedHint2 = null;
        String inputField2Hint = null;
        String translatedCta1 = null;
        String translatedHint3 = null;
        String inputField1HintTrait = null;
        String translatedError = null;
        int v2count = 0;
        Drawable drawable = null;
        boolean value = false;

        if ((dirtyFlags & 0x21cL) != 0) {
            // Translations are read only when viewModel is non-null; otherwise every string stays
            // null and the 0x210 block below sets null text and hints.
            if ((dirtyFlags & 0x210L) != 0 && viewModel != null) {
                inputField2Hint = viewModel.translate("cta_login_via_uae_pass");
                translatedInput1 = viewModel.translate("or_label");
                translatedHint = viewModel.countryCode;
                translatedCta1 = viewModel.translate("register_account_msg");
                translatedHint2 = viewModel.translate("cta_login");
                translatedError = viewModel.translate("username_placeholder");
                inputField1HintTrait = viewModel.translate("password_label");
                translatedHint3 = viewModel.translate("password_placeholder");
            }
            if ((dirtyFlags & 0x214L) != 0) {
                // Registering at slot 2 makes later isEnglish changes arrive as onFieldChange(2,
                // ...), which sets bit 4 and repeats this block.
                androidx.lifecycle.LiveData isEnglish = viewModel != null ? viewModel.isEnglish : null;
                updateLiveDataRegistration(2, isEnglish);
                // safeUnbox maps a missing value to false, which selects the second drawable.
                boolean unboxed = ViewDataBinding.safeUnbox(isEnglish != null ? (Boolean) isEnglish.getValue() : null);
                if ((dirtyFlags & 0x214L) != 0) {
                    dirtyFlags |= unboxed ? 8192L : 4096L;
                }
                drawable = AppCompatResources.getDrawable(
                        unboxed ? this.visibilityToggle.getContext() : this.visibilityToggle.getContext(),
                        unboxed ? 2131231436 : 2131231435);
            }
            if ((dirtyFlags & 0x218L) != 0) {
                androidx.lifecycle.LiveData rememberMe = viewModel != null ? viewModel.rememberMe : null;
                updateLiveDataRegistration(3, rememberMe);
                value = ViewDataBinding.safeUnbox(rememberMe != null ? (Boolean) rememberMe.getValue() : null);
                if ((dirtyFlags & 0x218L) != 0) {
                    dirtyFlags |= value ? 32768L : 16384L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the logo shows only when
                // rememberMe is true; null counts as false.
                v2count = value ? 0 : 4;
            }
        }

        // Enabled only while the validator reports no error.
        boolean unlocked = (dirtyFlags & 0x20000L) != 0 ? !(uiState != null ? uiState.isError() : false) : false;
        // Worked case: after invalidateAll with no uiState bound, 0x20000 is set and the null
        // check yields !false, so isValid is true and the login button starts enabled.
        if ((dirtyFlags & 0x383L) != 0) {
            if (needsValidity != 0) {
                isValid = unlocked;
            }
            if ((dirtyFlags & 0x383L) != 0) {
                // These bits, like 8192/4096 and 32768/16384 above, only record the chosen branch
                // in the local copy; no later check in this method reads them.
                dirtyFlags |= isValid ? 2048 : 1024;
            }
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // setVisibility runs after the adapter call with a value derived from the same
            // rememberMe state, and the logo is clickable only while rememberMe is true.
            VisibilityBindingAdapters.setVisible(this.logoView, value);
            this.logoView.setVisibility(v2count);
            ImageView imageView = this.logoView;
            imageView.setOnClickListener(this.logoListener);
            imageView.setClickable(value);
        }
        // The listener and callback objects are final, so they are attached only on the
        // full-refresh pass (0x200), not on every change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.emailIconView.setOnClickListener(this.emailIconListener);
            this.clearEmailIcon.setOnClickListener(this.passwordIconListener);
            // "Forgot password?" raises Start (R.id.newPassword), the register line Empty (R.id.registrationFragment).
            this.forgotPasswordLabel.setOnClickListener(this.signUpListener);
            this.visibilityToggle.setOnClickListener(this.visibilityListener);
            this.loginButton.setOnClickListener(this.loginButtonListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.callback1);
            this.signUpLabel.setOnClickListener(this.clearPasswordListener);
            this.backIcon.setOnClickListener(this.backIconListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.callback2);
            this.clearPasswordIcon.setOnClickListener(this.clearPasswordListener);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.visibilityToggle.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 0x383L) != 0) {
            // The enabled state follows isValid, which is recomputed whenever any bit in 0x383 is
            // set.
            VisibilityBindingAdapters.setEnabledState(this.loginButton, isValid);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, translatedHint2);
            this.emailLayout.setHint(inputField1HintTrait);
            this.emailLayout.setPlaceholderText(translatedHint3);
            TextViewBindingAdapter.setText(this.registerText, translatedError);
            TextViewBindingAdapter.setText(this.loginButton2, inputField2Hint);
            TextViewBindingAdapter.setText(this.errorLabel, translatedInput1);
            TextViewBindingAdapter.setText(this.signUpLabel, translatedCta1);
            // emailInput receives viewModel.countryCode as its text on this pass.
            TextViewBindingAdapter.setText(this.emailInput, translatedHint);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // A null watcher is passed when uiState is null.
            InputBindingAdapters.setInputWatcher(this.passwordInput, textWatcher);
        }
    }

    static {
        // These ids fill slots 16-23 of the mapBindings array; slots 20 and 22 go to the
        // superclass constructor.
        sparseIds.put(2131362977, 16);
        sparseIds.put(2131362383, 17);
        sparseIds.put(2131362516, 18);
        sparseIds.put(2131362083, 19);
        sparseIds.put(2131362527, 20);
        sparseIds.put(2131362758, 21);
        sparseIds.put(2131363247, 22);
        sparseIds.put(2131362091, 23);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 33 is handled; any other id returns false.
        if (33 == variableId) {
            setUiState((FieldValidator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
