/*
 * Base for the home screen: it passes the fragment_home layout to BaseFragment, wraps the host
 * context for Hilt, and sends view model and inflater creation through Hilt's fragment helpers.
 * Attaching builds the context wrapper through ensureComponentManager, then on the first attach
 * only fetches the component via generatedComponent and casts it to HomeFragmentInjector. The
 * component manager is created lazily under componentLock and reused after that.
 */
package ae.torvevik.dawak.ui.home.home_fragment.home_view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ae.torvevik.dawak.R;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import home.HomeFragmentInjector;

public abstract class Hilt_HomeFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements
        GeneratedComponentManager<Object> {

  /**
   * Volatile so a manager written under the lock is visible to threads taking the unlocked fast
   * path.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_HomeFragment() {
    super(R.layout.fragment_home);
  }


  @Override
  public final Context getContext() {
    // Before attach this yields null; the flag is only set alongside the wrapper, so the fallback
    // path returns a wrapper made during an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // The null check keeps the wrapper and flag from the first call, so later attaches do not
      // rebuild them from a new context.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the base factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The flag is set before the component is fetched, so the step is not repeated on a later
    // attach even if it threw.
    if (!injected) {
      injected = true;
      // A component that does not implement HomeFragmentInjector makes this cast throw.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      final HomeFragment homeFragment = (HomeFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }


  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the Hilt wrapper so inflated views resolve it as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  public final Object generatedComponent() {
    // Outer test avoids locking once created; inner test under the lock stops a second thread from
    // creating another manager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity than the
    // one attaching now.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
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
