/*
 * Holds the product detail screen's name, price, description, badge and image pager views, with
 * the screen's view model, for a subclass, and reserves one observable slot. getList exposes the
 * pager under a second name, returning the same ViewPager2 as imagePager.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBaseBinding2 extends ViewDataBinding
{
    public ProductDetailViewModel viewModel;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView descriptionView;
    public final ViewPager2 imagePager;
    public final TextView badgeView;

    public ProductDetailBaseBinding2(final Object bindingComponent, final View view, final TextView nameView,
                                       final TextView priceView, final TextView descriptionView,
                                       final ViewPager2 imagePager, final TextView badgeView) {
        // One local field slot: only observable id 0 is available to subclasses.
        super(bindingComponent, view, 1);
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.imagePager = imagePager;
        this.badgeView = badgeView;
    }

    /** The product's image pager, under the name the screen uses. */
    public ViewPager2 getList() {
        return imagePager;
    }
}
