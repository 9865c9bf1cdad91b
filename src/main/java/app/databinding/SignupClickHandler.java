package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel;

import app.adapters.BindingAdapters;
import app.livedata.FieldValidator;

/**
 * Dispatches by kind. 0 passes a field's text to firstNameState for validation. Any other value
 * copies the checkbox state into the view model's termsAccepted.
 */
public final class SignupClickHandler implements Y3.e_2 {

    public final int kind;
    public final SignupFragmentBinding owner;

    public SignupClickHandler(SignupFragmentBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void o() {
        switch (this.kind) {
            case 0:
                BaseSignupFragmentBinding body = this.owner;
                String firstNameText = BindingAdapters.getText(body.lastNameField);
                FieldValidator firstNameValidator = body.firstNameState;
                // A null validator, view model or termsAccepted skips the update without error.
                if (firstNameValidator != null) {
                    firstNameValidator.updateAndValidate(firstNameText);
                }
                break;
            default:
                BaseSignupFragmentBinding termsBody = this.owner;
                boolean termsChecked = termsBody.termsCheckBox.isChecked();
                SignupViewModel viewModel = termsBody.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.H_2 termsAccepted = viewModel.termsAccepted;
                    if (termsAccepted != null) {
                        termsAccepted.setValue(termsChecked);
                    }
                }
                break;
        }
    }
}
