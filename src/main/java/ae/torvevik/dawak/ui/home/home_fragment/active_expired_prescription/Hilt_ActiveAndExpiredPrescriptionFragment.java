/*
 * Base for the active and expired prescription screen: it gives BaseFragment the
 * fragment_active_and_expired_prescription layout, exposes a Hilt context wrapper from getContext,
 * and routes view model and inflater creation through Hilt helpers. On the first onAttach it
 * builds the wrapper, asks generatedComponent for the component, which creates one
 * FragmentComponentManager under componentLock, and casts the result to
 * ActiveAndExpiredPrescriptionFragmentInjector. The injected flag keeps that step to one run when
 * both onAttach overloads fire. The cast of this to ActiveAndExpiredPrescriptionFragment fails
 * unless that subclass is the one being attached.
 */
package ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription;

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

import prescription.ActiveAndExpiredPrescriptionFragmentInjector;

public abstract class Hilt_ActiveAndExpiredPrescriptionFragment<DB extends ViewDataBinding> extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_ActiveAndExpiredPrescriptionFragment() {
    super(R.layout.fragment_active_and_expired_prescription);
  }

  @Override
  public final Context getContext() {
    // Null before attach; the flag can only be true once ensureComponentManager has run, so that
    // path returns the wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Created on first need from the current base context and then kept for the life of the
      // fragment.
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
    // The flag flips before the component is fetched, so a failure there is not attempted again on
    // a later attach.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement the injector interface.
      ActiveAndExpiredPrescriptionFragmentInjector injector = (ActiveAndExpiredPrescriptionFragmentInjector) generatedComponent();
      final ActiveAndExpiredPrescriptionFragment activeAndExpiredPrescriptionFragment = (ActiveAndExpiredPrescriptionFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once a manager exists, the inner test
    // stops two threads that both saw null from creating two.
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
    // Reattaching is accepted only for the activity the existing wrapper already belongs to.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Same steps as the Context overload; whichever overload runs first does the work and the
    // other sees injected already true.
    if (!injected) {
      injected = true;
      ActiveAndExpiredPrescriptionFragmentInjector injector = (ActiveAndExpiredPrescriptionFragmentInjector) generatedComponent();
      final ActiveAndExpiredPrescriptionFragment activeAndExpiredPrescriptionFragment = (ActiveAndExpiredPrescriptionFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }
}
