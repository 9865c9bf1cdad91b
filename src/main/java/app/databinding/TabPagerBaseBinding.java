/*
 * Abstract binding holding a tab bar and a ViewPager2 pager; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The binding component comes last here but first in the super call, and the pager comes
     * before the tab layout.
     */
    public TabPagerBaseBinding(View root,
                               ViewPager2 viewPager,
                               TabLayout  tabLayout,
                               Object bindingComponent
                               ) {
        super(bindingComponent, root, 0 /* LocalFieldId Count */);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
