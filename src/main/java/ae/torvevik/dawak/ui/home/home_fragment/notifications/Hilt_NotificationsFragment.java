package ae.torvevik.dawak.ui.home.home_fragment.notifications;

import notification.NotificationsFragmentInjector;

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

/**
 * Base for the notifications screen, inflated from fragment_notifications.
 */
public abstract class Hilt_NotificationsFragment<DB extends ScreenBinding> extends BaseFragment<DB>
        implements GeneratedComponentOwner {

  /**
   * Volatile because the first null check runs without holding componentLock.
   */
  public volatile FragmentComponentProvider component;

  public final Object componentLock = new Object();

  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix;

  /**
   * Guards the injection block, which both onAttach overloads contain, so it runs once.
   */
  public boolean injected = false;

  public Hilt_NotificationsFragment() {
    super(R.layout.fragment_notifications);
  }

  @Override
  public final Context getContext() {
    // While there is no host context this is null, unless disableGetContextFix is set. Otherwise
    // callers get the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Wrapper and disableGetContextFix are set together on the first call only.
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
      // The first call to generatedComponent here also builds the provider.
      NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
      final NotificationsFragment notificationsFragment = (NotificationsFragment) this;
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
    // Double-checked locking ensures only one provider per fragment without locking on every call.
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
    // A second attach must come from the same activity, because the first wrapper is kept.
    StateChecks.checkState(componentManager == null ||
        FragmentComponentProvider.findActivity(componentManager) == activity,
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
