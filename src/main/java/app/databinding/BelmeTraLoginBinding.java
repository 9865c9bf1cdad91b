/*
 * Holds the views of a login screen for account linking: a title, a login button, two text-input
 * layouts with their fields, and the root layout. It also holds the viewModel and uiState values a
 * subclass binds into those views. Only uiState has an abstract setter; viewModel is a bare field.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel;
import ae.torvevik.dawak.ui.utils.components.NoCopyPasteEditText;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.livedata.FieldValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BelmeTraLoginBinding
extends ViewDataBinding {

@NonNull public final AppCompatTextView titleText;
@NonNull public final AppCompatButton loginButton;
@NonNull public final TextInputLayout emailLayout;
@NonNull public final TextInputLayout passwordLayout;
@NonNull public final NoCopyPasteEditText inputField;
@NonNull public final ConstraintLayout rootLayout;
@NonNull public final TextInputEditText textInput;
    public LoginBelmeTraViewModel viewModel;

    /**
     * Supplies the field state a subclass reads when binding; it is replaced through setUiState.
     */
    public FieldValidator uiState;
    public BelmeTraLoginBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatButton loginButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, NoCopyPasteEditText inputField, ConstraintLayout rootLayout, TextInputEditText textInput) {
        // Two observable slots are reserved for the LiveData or observable objects a subclass
        // registers.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.inputField = inputField;
        this.rootLayout = rootLayout;
        this.textInput = textInput;
    }
    /**
     * Accepts null, so a subclass's binding code must handle a missing validator.
     */
    public abstract void setUiState(@Nullable FieldValidator uiState);

}
