/*
 * Abstract base holding a ProfileViewModel. The setter is left to subclasses, and each subclass
 * chooses its observed-field count.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public ProfileViewModel viewModel;

    public abstract void setViewModel(ProfileViewModel viewModel);

    public ProfileBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
