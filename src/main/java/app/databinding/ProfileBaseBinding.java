/*
 * Base for a profile option row: holds the container and title views plus the item, its position
 * and the view model; each subclass supplies the three setters.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.view.View;
import android.widget.TextView;

import app.profile.ProfileOptionModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final View mContainer;
    public ProfileOptionModel mItem;
    public Integer mPosition;
    public final TextView mTitle;
    public ProfileViewModel mViewModel;

    public abstract void setItem(ProfileOptionModel profileItem);

    public abstract void setPosition(Integer num);

    public abstract void setViewModel(ProfileViewModel profileViewModel);

    public ProfileBaseBinding(Object obj, View view, View view2, TextView textView) {
        super(obj, view, 0);
        this.mContainer = view2;
        this.mTitle = textView;
    }

    /**
     * Sets the option the row shows (setItem).
     */
    public void setModel(ProfileOptionModel item) {
        setItem(item);
    }

    /**
     * The option's icon view in the row (id icon).
     */
    public View getIcon() {
        // Looked up from the root on every call rather than held in a field, so each call searches
        // the view tree, and it returns null if the layout has no view with that id.
        return getRoot().findViewById(ae.torvevik.dawak.R.id.icon);
    }
}
