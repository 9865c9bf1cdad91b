/*
 * Holds the nine views and the EditProfileViewModel variable of the profile-picture options sheet.
 * EditProfileOptionsBinding fills these fields from its mapped view slots, then drives them from
 * executeBindings and onClick. The view fields are final and set once, so each view reference is
 * fixed for the life of the binding. viewModel is a plain public field that callers may replace.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding3 extends ViewDataBinding {

    // variables
    public EditProfileViewModel viewModel;
    // views
    @NonNull
    public final AppCompatTextView cameraLabel;
    @NonNull
    public final TextView galleryLabel;
    @NonNull
    public final ImageView galleryImage;
    @NonNull
    public final AppCompatTextView separator;
    @NonNull
    public final View divider;
    @NonNull
    public final View remove;
    @NonNull
    public final AppCompatTextView removeLabel;
    @NonNull
    public final AppCompatTextView view;
    @NonNull
    public final AppCompatTextView viewLabel;

    public EditProfileBinding3(@Nullable final Object bindingComponent, @NonNull final View root, AppCompatTextView cameraLabel,
                               TextView galleryLabel, ImageView galleryImage, AppCompatTextView separator, View divider,
                               View remove, AppCompatTextView removeLabel, AppCompatTextView view,
                               AppCompatTextView viewLabel) {
        // The 1 reserves one observed-data slot, which the subclass uses at index 0 for the view
        // model's loginResponse LiveData.
        super(bindingComponent, root, 1);
        this.cameraLabel = cameraLabel;
        this.galleryLabel = galleryLabel;
        this.galleryImage = galleryImage;
        this.separator = separator;
        this.divider = divider;
        this.remove = remove;
        this.removeLabel = removeLabel;
        this.view = view;
        this.viewLabel = viewLabel;
    }
}
