package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends Y3.m_2 {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Argument order differs from the other bases: root comes first, then viewPager and tabLayout,
     * with the binding component last.
     */
    public TabPagerBaseBinding(View root,
                               ViewPager2 viewPager,
                               TabLayout  tabLayout,
                               Object bindingComponent
                               ) {
        super(0 /* LocalFieldId Count */, root, bindingComponent);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
