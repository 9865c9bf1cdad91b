package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.integration.BindingHelper;

public abstract class TabbedPagerBinding extends
        BindingHelper {

    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public TabbedPagerBinding(View _root, ViewPager2 pager, TabLayout tabLayout,
                            Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
