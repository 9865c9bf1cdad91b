/*
 * Base that holds a tab layout and the ViewPager2 it goes with; the constructor takes the pager
 * before the tabs and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final TabLayout mTabs;
    public final ViewPager2 mPager;

    public TabsBaseBinding(View view, ViewPager2 viewPager2, TabLayout tabLayout, Object obj) {
        super(obj, view, 0);
        this.mTabs = tabLayout;
        this.mPager = viewPager2;
    }
}
