/*
 * Inverse-binding listener for the signup form. The binding calls onChange when a two-way bound
 * view changes, and kind picks which value is written back. Kind 0 reads lastNameField's text and
 * passes it to firstNameState.updateAndValidate. Any other kind writes the terms checkbox state
 * into the view model's termsAccepted LiveData.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livedata.FieldValidator;

public final class SignupClickHandler implements InverseBindingListener {

    public final int kind;
    public final SignupFragmentBinding owner;

    public SignupClickHandler(SignupFragmentBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                BaseSignupFragmentBinding body = this.owner;
                String firstNameText = TextViewBindingAdapter.getTextString(body.lastNameField);
                FieldValidator firstNameValidator = body.firstNameState;
                // A null validator drops the change silently.
                if (firstNameValidator != null) {
                    firstNameValidator.updateAndValidate(firstNameText);
                }
                break;
            default:
                BaseSignupFragmentBinding termsBody = this.owner;
                boolean termsChecked = termsBody.termsCheckBox.isChecked();
                SignupViewModel viewModel = termsBody.viewModel;
                // A null view model or a null LiveData drops the checkbox state.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> termsAccepted = viewModel.getTermsAccepted();
                    if (termsAccepted != null) {
                        // LiveData setValue must be called on the main thread.
                        termsAccepted.setValue(termsChecked);
                    }
                }
                break;
        }
    }
}
