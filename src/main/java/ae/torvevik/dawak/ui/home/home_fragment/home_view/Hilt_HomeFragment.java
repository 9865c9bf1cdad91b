package ae.torvevik.dawak.ui.home.home_fragment.home_view;

import adapters.VisibilityBindingAdapters;

import binding.ScreenBinding;

import ae.ComponentContextWrapper;
import ae.FragmentComponentProvider;
import ae.torvevik.dawak.R;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;

import checks.StateChecks;

import helpers.ContextHelper;

import home.HomeFragmentInjector;

/**
 * Base for the home screen, using fragment_home as its layout.
 */
public abstract class Hilt_HomeFragment<DB extends ScreenBinding> extends BaseFragment<DB> implements
        GeneratedComponentOwner {

  /**
   * Volatile pairs with the check outside componentLock, so other threads never see a half-built
   * provider.
   */
  public volatile FragmentComponentProvider component;

  public final Object componentLock = new Object();

  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix;

  /**
   * Set before the component is fetched, so the second onAttach overload skips injection.
   */
  public boolean injected = false;

  public Hilt_HomeFragment() {
    super(R.layout.fragment_home);
  }


  @Override
  public final Context getContext() {
    // Returns null only while detached and with disableGetContextFix unset. Otherwise it returns
    // the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // One wrapper per fragment. disableGetContextFix is fixed when it is built.
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextHelper.isContextAttached(super.getContext());
    }
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return VisibilityBindingAdapters.createFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The provider is created on this first call.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      final HomeFragment homeFragment = (HomeFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }


  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }


  @Override
  public final Object generatedComponent() {
    // Outer check avoids locking once set; the inner check keeps it to a single provider.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentProvider(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An attach from a different activity than the wrapper's fails, because the wrapper is not
    // replaced.
    StateChecks.checkState(componentManager == null ||
        FragmentComponentProvider.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      final HomeFragment  homeFragment = (HomeFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }
}
