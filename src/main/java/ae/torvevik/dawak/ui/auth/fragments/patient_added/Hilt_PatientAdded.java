/*
 * Attaches the patient-added fragment to Hilt injection. The host context is wrapped once,
 * returned from getContext() and used for the layout inflater, and the FragmentComponentManager is
 * created on first demand. The component is resolved on first attach, and the injected flag shared
 * by both onAttach overloads makes resolution run once per instance.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_added;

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

import patientadded.PatientAdded_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PatientAdded<DB extends ViewDataBinding>
    extends BaseFragment<DB>
    implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext() returns the wrapper even after super.getContext() turns null.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_PatientAdded() {
    // Layout resource id.
    super(2131558543);
  }

  /**
   * Idempotent: builds the wrapper only while contextWrapper is null, and it must follow
   * super.onAttach since it reads super.getContext().
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is missing and hasBaseContext is false.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set before resolving; a later call to either overload sees it and skips the block.
      injected = true;
      // Resolves the component as this fragment's injector.
      PatientAdded_GeneratedInjector injector =
          (PatientAdded_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps each inflater's context so views inflated here reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Only callers that find it null take componentLock; the second check keeps the manager from
    // being created twice.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the fragment is reattached to a different activity than its wrapper holds; a
    // first attach passes because contextWrapper is null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component as this fragment's injector.
      PatientAdded_GeneratedInjector injector =
          (PatientAdded_GeneratedInjector) generatedComponent();
    }
  }

}
