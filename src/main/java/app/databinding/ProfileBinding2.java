/*
 * Abstract holder for a profile screen's eight views and its ProfileViewModel. A subclass supplies
 * each view through the constructor, and the fields keep them for binding code.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {

    /**
     * Not final, unlike the view fields. It is assigned after construction.
     */
    public ProfileViewModel viewModel;

    public final TextView emailText;

    public final AppCompatTextView profileTitleLabel;

    public final View divider;

    public final AppCompatTextView nameText;

    public final ShapeableImageView avatarImage;

    public final RecyclerView itemList;

    public final AppCompatTextView roleText;

    public final TextView statusText;

    public ProfileBinding2(Object _bindingComponent, View _root,
            TextView emailText, AppCompatTextView profileTitleLabel, View divider,
            AppCompatTextView nameText, ShapeableImageView avatarImage,
            RecyclerView itemList, AppCompatTextView roleText, TextView statusText) {
        // 1 reserves a single local field slot for an observable.
        super(_bindingComponent, _root, 1);
        this.emailText = emailText;
        this.profileTitleLabel = profileTitleLabel;
        this.divider = divider;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.roleText = roleText;
        this.statusText = statusText;
    }
}
