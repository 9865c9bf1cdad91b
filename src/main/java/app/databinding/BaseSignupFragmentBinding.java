/*
 * Holds the views of the signup form, plus the validator and view model slots that a subclass
 * binds. The first-name, email and phone validators go through abstract setters that the subclass
 * implements. The last-name validator has a concrete setter here. A set of getters return held
 * views under other names.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.livedata.FieldValidator;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSignupFragmentBinding extends ViewDataBinding {
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText emailField;

    public final TextView errorText;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextView termsText;
    public final AppCompatButton submitButton;
    public final AppCompatTextView loginLink;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox termsCheckBox;

    /**
     * These start null and change only through the subclass's setters; this class never reads
     * them.
     */
    public FieldValidator firstNameState;
    public FieldValidator emailState;
    public FieldValidator phoneState;
    public SignupViewModel viewModel;

    /**
     * Several parameters share a type: three TextInputEditText and four TextInputLayout. The
     * compiler therefore cannot catch a subclass passing them in the wrong order, and only
     * argument position decides which field gets which view.
     */
    public BaseSignupFragmentBinding(
            Object obj,
            View view,
            TextInputEditText firstNameField,
            TextInputEditText lastNameField,
            TextInputEditText emailField,
            TextView errorText,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextView termsText,
            AppCompatButton submitButton,
            AppCompatTextView loginLink,
            ConstraintLayout rootLayout,
            AppCompatCheckBox termsCheckBox) {
        // Reserves four observable-field slots for the subclass's registrations.
        super(obj, view, 4);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.errorText = errorText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.termsText = termsText;
        this.submitButton = submitButton;
        this.loginLink = loginLink;
        this.rootLayout = rootLayout;
        this.termsCheckBox = termsCheckBox;
    }

    public abstract void setFirstNameState(FieldValidator fieldValidator);

    public abstract void setEmailState(FieldValidator fieldValidator);

    public abstract void setPhoneState(FieldValidator fieldValidator);

    /**
     * The last-name field's validator. The layout binds no state for it, so it is only kept.
     */
    public FieldValidator lastNameState;

    public void setLastNameState(FieldValidator fieldValidator) {
        // Unlike the abstract setters, this one only assigns. It sets no dirty bit and requests no
        // rebind, so no view changes because of it.
        this.lastNameState = fieldValidator;
    }

    // The views under the names the form's binding (SignupFragmentBinding) gives them.

    public TextInputEditText getEmailInput() {
        return firstNameField;
    }

    public TextInputEditText getFirstNameInput() {
        return lastNameField;
    }

    public TextInputEditText getLastNameInput() {
        return emailField;
    }

    public AppCompatButton getRegisterButton() {
        return submitButton;
    }

    public AppCompatTextView getHeadingText() {
        return loginLink;
    }
}
