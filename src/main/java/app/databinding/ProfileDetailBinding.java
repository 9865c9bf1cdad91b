/*
 * Abstract base for a profile option row. It holds the title, subtitle and divider views plus the
 * row's model, position and view model, and leaves the setters for position and view model to
 * subclasses.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.profile.ProfileOptionModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public ProfileOptionModel listItem;
    public ProfileViewModel viewModel;
    public Integer position;
    public final android.widget.TextView titleText;
    public final android.view.View divider;
    public final android.widget.TextView subtitleText;

    /**
     * Observes no fields. The icon is not passed in; getIcon looks it up instead.
     */
    public ProfileDetailBinding(View root, View divider, android.widget.TextView titleText, android.widget.TextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(ProfileViewModel vm);

    /**
     * Sets the option the row shows and rebinds the whole row.
     */
    public void setModel(ProfileOptionModel item) {
        this.listItem = item;
        invalidateAll();
    }

    /**
     * The option's icon view in the row (id icon).
     */
    public View getIcon() {
        // Searched on each call, since the view is not kept in a field. findViewById returns null
        // if the row has no view with that id.
        return getRoot().findViewById(ae.torvevik.dawak.R.id.icon);
    }
}
