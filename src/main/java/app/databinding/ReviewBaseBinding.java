/*
 * Holds the review bottom sheet's submit button, rating bar, comment input and message view, with
 * its view model, for ReviewBinding. The 2 passed to ViewDataBinding reserves two observable
 * slots. ReviewBinding's onFieldChange treats id 0 as a FieldValidator and id 1 as the message
 * LiveData.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ReviewBaseBinding extends ViewDataBinding
{
    public ReviewViewModel viewModel;
    public final AppCompatButton submitButton;
    public final View rootView;
    public final ScaleRatingBar ratingBar;
    public final TextInputEditText commentInput;
    public final AppCompatTextView messageView;

    public ReviewBaseBinding(final Object bindingComponent, final View view, final AppCompatButton submitButton,
                               final View rootView, final ScaleRatingBar ratingBar, final TextInputEditText commentInput,
                               final AppCompatTextView messageView) {
        super(bindingComponent, view, 2);
        this.submitButton = submitButton;
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.commentInput = commentInput;
        this.messageView = messageView;
    }
}
