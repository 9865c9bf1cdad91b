/*
 * Abstract binding base that holds a ViewPager2 and its TabLayout for subclasses and passes zero
 * local field slots to ViewDataBinding, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends
        ViewDataBinding {

    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public TabbedPagerBinding(View _root, ViewPager2 pager, TabLayout tabLayout,
                            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
