/*
 * Abstract base for an edit-profile layout binding. It holds a divider, two labels, a text input
 * layout and a save button, plus the profile and viewModel fields that a subclass can read. It
 * passes 1 to ViewDataBinding, which reserves one observable field slot, and it leaves setProfile
 * to the subclass.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import profile.edit.tasks.ContactType;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding4 extends ViewDataBinding {

    // Views
    public final androidx.appcompat.widget.AppCompatButton saveButton;

    public final View divider;

    public ContactType profile;

    public final TextInputLayout inputLayout;

    public final TextView nameLabel;

    public final TextView phoneLabel;

    /**
     * The parameter order is divider, the two labels, the input layout and then the save button,
     * so subclasses must pass their views in that order.
     */
    public EditProfileBinding4(final Object _bindingComponent, final View _root,
                                  final View divider,
                                  final TextView nameLabel,
                                  final TextView phoneLabel,
                                  final TextInputLayout inputLayout,
                                  final androidx.appcompat.widget.AppCompatButton saveButton) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
    }

    public abstract void setProfile(final ContactType profile);

    // internal
    public EditProfileViewModel viewModel;
}
