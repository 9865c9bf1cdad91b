package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;
import androidx.databinding.ViewDataBinding;
import profile.edit.tasks.ContactType;

import android.view.View;
import android.widget.TextView;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final View emailText;
    public final TextView phoneText;
    public final TextView nameText;
    public final TextView labelText;

    public ContactType item;
    public EditProfileViewModel viewModel;

    /**
     * Unlike the sibling bindings, the root view comes first and obj last. No fields are observed,
     * and the subclass implements setProfile to bind the ContactType.
     */
    public EditProfileBinding(View view, View emailText, TextView phoneText,
                                 TextView nameText, TextView labelText, Object obj) {
        super(obj, view, 0);
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.labelText = labelText;
    }

    public abstract void setProfile(ContactType contactType);

    /**
     * The bound update type (what setProfile last bound).
     */
    public ContactType getProfile() {
        return item;
    }

    /**
     * The view model the texts read, under the name the sheets use.
     */
    public EditProfileViewModel getVm() {
        return viewModel;
    }

    public void setVm(EditProfileViewModel vm) {
        this.viewModel = vm;
        invalidateAll();
    }

    /**
     * The clickable divider view of the phone-updated sheet (slot 4, held in emailText).
     */
    public View getDivider() {
        return emailText;
    }
}
