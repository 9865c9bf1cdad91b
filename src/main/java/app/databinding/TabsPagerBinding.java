/*
 * Base for a layout with a tab strip, a ViewPager2 and an included top bar, each passed in by the
 * subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding
extends ViewDataBinding {

@NonNull public final TabLayout tabLayout;
@NonNull public final ViewPager2 viewPager;
@NonNull public final ActionItemBaseBinding topBar;
    public TabsPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager2 viewPager, ActionItemBaseBinding topBar) {
        // One observable slot, which the subclass uses for the included top bar.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.topBar = topBar;
    }
}
