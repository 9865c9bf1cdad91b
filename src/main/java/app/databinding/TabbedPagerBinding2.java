/*
 * Declares the binding for a tabbed screen. It holds a TabLayout, a ViewPager2 and an included
 * ActionItemBaseBinding as final references, plus a mutable OrderViewModel field. The 1 given to
 * ViewDataBinding reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ActionItemBaseBinding pageContent;
    /** The orders screen's view model. */
    public ae.torvevik.dawak.ui.home.order.OrderViewModel orderViewModel;
    public TabbedPagerBinding2(Object dataBinding, View root, TabLayout tabLayout, ViewPager2 viewPager,
            ActionItemBaseBinding pageContent) {
        super(dataBinding, root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageContent = pageContent;
    }
}
