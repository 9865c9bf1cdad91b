/*
 * Abstract view holder for the home banner layout, keeping final references to its pager, page
 * indicator, images, list, texts and a nested ProgressCardBinding, plus a HomeViewModel field. The
 * view model is a plain field with no setter here, so assigning it triggers no rebind. The
 * concrete binding does all view updates.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBannerBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ViewPager2 bannerPager;
    public final CardView cardContainer;
    public final AppCompatTextView footerText;
    public final ConstraintLayout summaryLayout;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final RecyclerView itemList;
    public final PageIndicatorView pageIndicator;
    /**
     * The included progress card's binding arrives already built through the constructor rather
     * than being looked up here.
     */
    public final ProgressCardBinding progressLayout;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public HomeViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, and several share a type
     * (three ImageView, two AppCompatTextView). A caller that swaps two of them still compiles, so
     * match each argument by position, not by type.
     */
    public HomeBannerBinding(Object bindingComponent, View root, ViewPager2 bannerPager,
            TextView titleText, ImageView imageFirst, ImageView imageSecond,
            PageIndicatorView pageIndicator, ImageView imageThird, ProgressCardBinding progressLayout,
            RecyclerView itemList, ConstraintLayout summaryLayout, Button actionButton,
            AppCompatTextView subtitleText, CardView cardContainer, AppCompatTextView footerText) {
        // 2 is the number of local observable fields reserved for the concrete binding.
        super(bindingComponent, root, 2);
        this.bannerPager = bannerPager;
        this.titleText = titleText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.pageIndicator = pageIndicator;
        this.imageThird = imageThird;
        this.progressLayout = progressLayout;
        this.itemList = itemList;
        this.summaryLayout = summaryLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.footerText = footerText;
    }

    /** The dots under the banner pager. */
    public PageIndicatorView getBannerIndicator() {
        return pageIndicator;
    }
}
