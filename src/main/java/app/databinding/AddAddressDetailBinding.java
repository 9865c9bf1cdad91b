/*
 * Holds the typed view references for an address-detail form: two buttons, a checkbox, two text
 * inputs, a list and two text views. A subclass's constructor passes each one in, and they are
 * kept as final fields. This class stores the views and a settable viewModel field; a subclass
 * supplies the binding logic.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AddAddressDetailBinding
extends ViewDataBinding {

@NonNull public final AppCompatButton confirmButton;
@NonNull public final AppCompatCheckBox defaultCheckBox;
@NonNull public final AppCompatButton cancelButton;
@NonNull public final AppCompatTextView titleText;
@NonNull public final EditText firstInput;
@NonNull public final EditText secondInput;
@NonNull public final RecyclerView recyclerView;
@NonNull public final AppCompatTextView footerText;
    /**
     * A plain field with no setter in this class, so assigning it does not by itself schedule a
     * rebind.
     */
    public AddAddressDetailViewModel viewModel;
    public AddAddressDetailBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatCheckBox defaultCheckBox, AppCompatButton cancelButton, AppCompatTextView titleText, EditText firstInput, EditText secondInput, RecyclerView recyclerView, AppCompatTextView footerText) {
        // The 5 is the number of observable slots a subclass may register, so the slot ids it uses
        // must stay below five.
        super(_bindingComponent, _root, 5);
        this.confirmButton = confirmButton;
        this.defaultCheckBox = defaultCheckBox;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

}
