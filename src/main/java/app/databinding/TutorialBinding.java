/*
 * Abstract base for a tutorial layout with a page image, a skip view, a page indicator, a title
 * and a ViewPager2, plus a TutorialViewModel field. It passes 1 to ViewDataBinding, which reserves
 * one observable field slot for a subclass.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBinding extends ViewDataBinding {

    // Views
    public final com.rd.PageIndicatorView pageIndicator;

    public final TextView titleText;

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public final androidx.appcompat.widget.AppCompatImageView pageImage;

    public final View skipView;

    public TutorialBinding(
            Object _bindingComponent,
            View _root,
            androidx.appcompat.widget.AppCompatImageView pageImage,
            View skipView,
            com.rd.PageIndicatorView pageIndicator,
            TextView titleText,
            androidx.viewpager2.widget.ViewPager2 pager) {
        // The constructor takes the image and skip view first, then the indicator, title and
        // pager, so subclasses must pass their views in that order.
        super(_bindingComponent, _root, 1);
        this.pageImage = pageImage;
        this.skipView = skipView;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.pager = pager;
    }

    // internal
    public TutorialViewModel viewModel;
}
