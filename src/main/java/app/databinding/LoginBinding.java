/*
 * Holds the login screen's fifteen views plus two variables, a LoginViewModel and a FieldValidator
 * named uiState. The constructor only stores the views it is given, and setUiState is left
 * abstract for a concrete subclass to implement. The superclass is told to reserve four slots for
 * observed fields, which that subclass fills when it binds.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel;
import ae.torvevik.dawak.ui.utils.components.NoCopyPasteEditText;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.livedata.FieldValidator;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    public LoginViewModel viewModel;
    public FieldValidator uiState;
    public final ImageView backIcon;
    public final ImageView clearEmailIcon;
    public final ImageView clearPasswordIcon;
    public final AppCompatTextView forgotPasswordLabel;
    public final ImageView logoView;
    public final AppCompatButton loginButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView errorLabel;
    public final NoCopyPasteEditText passwordInput;
    public final AppCompatTextView signUpLabel;
    public final ImageView emailIconView;
    public final RelativeLayout rootLayout;
    public final TextInputEditText emailInput;
    public final ImageView visibilityToggle;

    /**
     * Arguments are positional and many share the ImageView type, so the caller must pass them in
     * exactly this order; swapped image views would still compile.
     */
    public LoginBinding(Object obj, View root, ImageView backIcon, ImageView clearEmailIcon, ImageView clearPasswordIcon, AppCompatTextView forgotPasswordLabel, ImageView logoView, AppCompatButton loginButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView errorLabel, NoCopyPasteEditText passwordInput, AppCompatTextView signUpLabel, ImageView emailIconView, RelativeLayout rootLayout, TextInputEditText emailInput, ImageView visibilityToggle) {
        // Four local field slots, filled through updateLiveDataRegistration or updateRegistration.
        super(obj, root, 4);
        this.backIcon = backIcon;
        this.clearEmailIcon = clearEmailIcon;
        this.clearPasswordIcon = clearPasswordIcon;
        this.forgotPasswordLabel = forgotPasswordLabel;
        this.logoView = logoView;
        this.loginButton = loginButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorLabel = errorLabel;
        this.passwordInput = passwordInput;
        this.signUpLabel = signUpLabel;
        this.emailIconView = emailIconView;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.visibilityToggle = visibilityToggle;
    }

    /**
     * The base class only declares the uiState field; storing it and marking it dirty is up to the
     * implementation.
     */
    public abstract void setUiState(FieldValidator fieldValidator);
}
