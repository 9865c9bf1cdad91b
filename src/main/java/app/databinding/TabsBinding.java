/*
 * Abstract base holding a TabLayout and a ViewPager2, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    /**
     * The pager comes before the tab layout in the arguments.
     */
    public TabsBinding(View root, ViewPager2 pager, TabLayout tabLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
