/*
 * Wires the patient refill history list fragment into Hilt on top of BaseFragment. The first
 * attach makes injectIfNeeded wrap the host context, and getContext and the layout inflater then
 * return that wrapper. The component manager is created on the first generatedComponent call.
 * Whichever onAttach overload reaches it first performs the one-time cast to the injector
 * interface, and the injected flag bars a second run. View models come through Hilt's default
 * factory.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import refills.PatientHistoryRefillsInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PatientHistoryRefillsFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

  /**
   * Null until injectIfNeeded runs after attach; from then on it is the context this fragment
   * hands out.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built; decides whether getContext may return
   * null for a detached fragment.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * No initializer, so it starts at Java's default of false; the first attach sets it.
   */
  public boolean injected;

  protected Hilt_PatientHistoryRefillsFragment() {
    super(2131558544);
  }

  public final void injectIfNeeded() {
    // Idempotent: only the first call after attach does any work.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the flag is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so that the host context exists when injectIfNeeded reads it.
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // the component must serve as this fragment's injector
      PatientHistoryRefillsInjector injector =
          ((PatientHistoryRefillsInjector)generatedComponent());
      PatientHistoryRefillsFragment fragment = (PatientHistoryRefillsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the fragment wrapper, so views inflated from it reach Hilt through
    // the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is kept after the first call and reused by later calls.
    if (componentManager == null) componentManager = new FragmentComponentManager(this);
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = componentContext;
    // Compares the activity held by an existing wrapper with the one attaching now; any mismatch
    // makes checkState throw IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      PatientHistoryRefillsInjector injector =
          ((PatientHistoryRefillsInjector)generatedComponent());
      PatientHistoryRefillsFragment fragment = (PatientHistoryRefillsFragment) this;
      injector.getClass();
    }
  }
}
