/*
 * Gives the phone OTP screen a context tied to its Hilt fragment component, builds that component
 * lazily and checks it once on attach. getContext and both onAttach overloads go through
 * ensureComponentManager, which fixes the wrapper and the disableGetContextFix flag on its first
 * call. generatedComponent creates the component manager once under componentLock. initViews and
 * initObservers hand off to the subclass's bindArguments and observeViewModel.
 */
package ae.torvevik.dawak.ui.home.otp;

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

/**
 * Base for the patient phone OTP screen, using fragment_phone_otp as its layout: the screen binds
 * its arguments in bindArguments and its observers in observeViewModel.
 */
public abstract class Hilt_PhoneOtpFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements
        GeneratedComponentManager<Object> {

  /**
   * Volatile, so the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentManager;

  /**
   * Read only by getContext, and captured once, when the wrapper is first built.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the component is fetched, so the second onAttach overload skips injection.
   */
  public boolean injected = false;

  public Hilt_PhoneOtpFragment() {
    super(R.layout.fragment_phone_otp);
  }

  /** Binds the view model and reads the screen's arguments. */
  public abstract void bindArguments();

  /** Observes the view model. */
  public abstract void observeViewModel();

  @Override
  public void initViews() {
    bindArguments();
  }

  @Override
  public void initObservers() {
    observeViewModel();
  }

  @Override
  public final Context getContext() {
    // Before the first attach this returns null, unless the captured flag was set; in that case
    // the cached wrapper is still returned after the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Only the first call builds anything, so the wrapper keeps the first base context and the
    // flag read at that time.
    if (componentManager == null) {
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
    // Shared with the other overload, so the check runs once even if both overloads fire.
    if (!injected) {
      injected = true;
      // only checks that the component is present
      generatedComponent().getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper rather than reusing componentManager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock, so two threads cannot each create a manager.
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
    // Read before ensureComponentManager, so null means first attach; reattaching to a different
    // activity fails this check.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      generatedComponent().getClass();
    }
  }
}
