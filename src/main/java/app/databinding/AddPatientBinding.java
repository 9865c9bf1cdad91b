/*
 * Holds the add-patient form's views: name, phone and Emirates ID inputs, a gender radio group, a
 * birth date button with an age label, and a nationality label. It also holds the view model they
 * bind to. setViewModel stores the model and forces every binding expression to be read again on
 * the next rebind. getLyUsername exposes the phone layout under a second name.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel;
import ae.torvevik.dawak.ui.masked_edittext.MaskedEditText;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddPatientBinding extends ViewDataBinding {
    /**
     * Public and not final, so it is null until setViewModel or a direct assignment gives it a
     * value.
     */
    public AddPatientViewModel viewModel;
    public final CardView formCard;
    public final TextInputLayout phoneLayout;
    public final MaskedEditText phoneInput;
    public final RadioButton maleOption;
    public final RadioGroup genderGroup;
    public final AppCompatTextView birthDateLabel;
    public final AppCompatButton birthDateButton;
    public final TextView ageLabel;
    public final AppCompatTextView emiratesIdLabel;
    public final ConstraintLayout idContainer;
    public final MaskedEditText emiratesIdInput;
    public final AppCompatTextView nationalityLabel;
    public final TextInputEditText nameInput;
    public final RadioButton femaleOption;

    public AddPatientBinding(Object bindingComponent, View root, CardView formCard, TextInputLayout phoneLayout, MaskedEditText phoneInput, RadioButton maleOption, RadioGroup genderGroup, AppCompatTextView birthDateLabel, AppCompatButton birthDateButton, TextView ageLabel, AppCompatTextView emiratesIdLabel, ConstraintLayout idContainer, MaskedEditText emiratesIdInput, AppCompatTextView nationalityLabel, TextInputEditText nameInput, RadioButton femaleOption) {
        // Six observable local fields are reserved for the layout's binding expressions.
        super(bindingComponent, root, 6);
        this.formCard = formCard;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.maleOption = maleOption;
        this.genderGroup = genderGroup;
        this.birthDateLabel = birthDateLabel;
        this.birthDateButton = birthDateButton;
        this.ageLabel = ageLabel;
        this.emiratesIdLabel = emiratesIdLabel;
        this.idContainer = idContainer;
        this.emiratesIdInput = emiratesIdInput;
        this.nationalityLabel = nationalityLabel;
        this.nameInput = nameInput;
        this.femaleOption = femaleOption;
    }

    /**
     * Sets the view model the form binds and marks the whole form for a rebind.
     */
    public void setViewModel(AddPatientViewModel viewModel) {
        this.viewModel = viewModel;
        // invalidateAll sets every dirty flag and requests a rebind, so all expressions are read
        // again from the new model, not only those whose own flags change.
        invalidateAll();
    }

    /**
     * The phone number's input layout, under the name the add-patient screen uses.
     */
    public TextInputLayout getLyUsername() {
        // Returns the same object as phoneLayout, so an error or hint set through either name
        // lands on one layout.
        return phoneLayout;
    }
}
