/*
 * Base for a home layout with a bottom app bar, bottom navigation, a floating action button, a
 * content column and an included top bar, each handed in by the subclass's constructor. The
 * viewModel field is set through the abstract setViewModel, which HomeBottomBarBindingImpl
 * implements.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.repositories.HomeViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBottomBarBinding
extends ViewDataBinding {

@NonNull public final BottomAppBar bottomAppBar;
@NonNull public final BottomNavigationView bottomNavigation;
@NonNull public final FloatingActionButton fab;
@NonNull public final LinearLayout contentLayout;
/**
 * Binding of an included layout rather than a view; the subclass forwards invalidation, lifecycle
 * owner and pending checks to it.
 */
@NonNull public final DateSelectorBinding topBarBinding;
    public HomeViewModel viewModel;
    public HomeBottomBarBinding(Object _bindingComponent, View _root, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation, FloatingActionButton fab, LinearLayout contentLayout, DateSelectorBinding topBarBinding) {
        // Two observable slots: the subclass uses slot 0 for the included top bar and slot 1 for a
        // LiveData read from the view model.
        super(_bindingComponent, _root, 2);
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.topBarBinding = topBarBinding;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
