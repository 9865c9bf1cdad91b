/*
 * Abstract view holder for a progress card with an avatar image, a circular progress indicator and
 * several text views. A concrete binding implements setViewModel and updates the views, while this
 * class stores the view references and the HomeViewModel.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView statusText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public HomeViewModel viewModel;

    public ProgressCardBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
            CircularProgressIndicator progressIndicator, ShapeableImageView avatarImage, TextView nameText,
            TextView ageText, TextView statusText) {
        // 2 is the count of local observable fields reserved for the concrete binding.
        super(bindingComponent, root, 2);
        // Five TextView parameters share one type, so only the caller's argument order decides
        // which view lands in which field.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressIndicator = progressIndicator;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
