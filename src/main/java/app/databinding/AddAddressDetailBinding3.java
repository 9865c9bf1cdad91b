/*
 * Declares the binding for an add-address detail layout. It holds a save button, a title view, an
 * address text field and its input layout as final view references. It also has two mutable
 * variables, a FieldValidator and an AddAddressDetailViewModel, which a concrete subclass binds.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.livedata.FieldValidator;

public abstract class AddAddressDetailBinding3 extends ViewDataBinding {
    public FieldValidator selectedAddress;
    public AddAddressDetailViewModel addressViewModel;
    public final AppCompatButton saveButton;
    public final AppCompatTextView titleView;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressInputLayout;

    public AddAddressDetailBinding3(Object dataBinding, View root, AppCompatButton saveButton,
            AppCompatTextView titleView, TextInputEditText addressInput, TextInputLayout addressInputLayout) {
        // The 1 tells ViewDataBinding to reserve one observed-field slot for change tracking.
        super(dataBinding, root, 1);
        this.saveButton = saveButton;
        this.titleView = titleView;
        this.addressInput = addressInput;
        this.addressInputLayout = addressInputLayout;
    }

    public abstract void setAddressHandler(FieldValidator selectedAddress);
}
