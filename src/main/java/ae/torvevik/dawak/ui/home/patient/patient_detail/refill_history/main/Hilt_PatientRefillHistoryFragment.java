/*
 * Adds Hilt context handling to BaseFragment for the refill history screen. injectIfNeeded wraps
 * the host context on first attach, and getContext and the layout inflater return that wrapper.
 * Each attach also checks that an existing wrapper belongs to the attaching activity. View models
 * are requested through Hilt's default factory.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.main;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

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

public abstract class Hilt_PatientRefillHistoryFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

  /**
   * Created by injectIfNeeded from the host context; reused for every later getContext call and
   * inflater clone.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Read from the same host context as the wrapper; while false, getContext returns null for a
   * detached fragment.
   */
  public boolean disableGetContextFix;

  public boolean injected;

  protected Hilt_PatientRefillHistoryFragment() {
    // Zero is passed unchanged to the BaseFragment constructor.
    super(0);
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // super.getContext() is only set after super.onAttach, so callers run this after their super
      // call.
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Context getContext() {
    // No wrapper is built while there is no host context unless the flag allows returning the
    // earlier one.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the one BaseFragment's superclass supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // there is no component to inject from
      throw null;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the fragment wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    throw null;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = componentContext;
    // The first attach always passes; a later one with a different activity throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      throw null;
    }
  }
}
