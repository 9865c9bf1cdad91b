/*
 * Base for the notifications screen that gives BaseFragment the fragment_notifications layout and
 * connects the fragment to Hilt. The host context is wrapped once by ensureComponentManager and
 * returned from getContext, inflaters are cloned onto a Hilt wrapper, and view model creation goes
 * through Hilt's factory over the base one. The first onAttach fetches the component through
 * generatedComponent, which lazily creates one FragmentComponentManager under componentLock, and
 * casts it to NotificationsFragmentInjector. The injected flag means only the first of the two
 * onAttach overloads does this.
 */
package ae.torvevik.dawak.ui.home.home_fragment.notifications;

import notification.NotificationsFragmentInjector;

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

public abstract class Hilt_NotificationsFragment<DB extends ViewDataBinding> extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {

  /**
   * Volatile because generatedComponent reads it before taking the lock.
   */
  public volatile FragmentComponentManager component;

  /**
   * Final monitor so every thread synchronizes on the same object when creating the manager.
   */
  public final Object componentLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_NotificationsFragment() {
    super(R.layout.fragment_notifications);
  }

  @Override
  public final Context getContext() {
    // Null until attached; the flag can only be true after a wrapper was built, so the fallback
    // returns that earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Both values are read from the base context at first creation and kept afterwards.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Setting the flag before fetching the component keeps a failed attempt from being retried on
    // a later attach.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component lacks NotificationsFragmentInjector.
      NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
      final NotificationsFragment notificationsFragment = (NotificationsFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: two threads that both see null still create only one manager, since
    // the second finds it set under the lock.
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
    // A repeat attach must come from the activity the existing wrapper wraps; any other activity
    // fails the check.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
      final NotificationsFragment notificationsFragment = (NotificationsFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }
}
