/*
 * Connects a data-binding fragment to Hilt. On attach it builds one context wrapper and fetches
 * the fragment's component. getContext and the layout inflater both hand out that wrapper, and the
 * view-model factory is routed through Hilt. One component manager is created lazily under a lock
 * and reused by every later call.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_detail;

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

import patientdetail.ConfirmPatientDetailEntryPoint;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ConfirmPatientDetail<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
  /** Context wrapper handed out by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set from the get-context fix flag when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the base context turns null.
   */
  public boolean parentHasHilt;

  /**
   * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Whether the fragment has been injected. */
  public boolean injected = false;

  public Hilt_ConfirmPatientDetail() {
    super(2131558523); // layout resource id
  }

  /**
   * Only the first call creates the wrapper and reads the flag, so both stay tied to the context
   * seen at first attach.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentHasHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The base context is null while the fragment is detached, and null is passed on unless the
    // flag asks for the wrapper.
    if (super.getContext() == null && !parentHasHilt) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // The base class runs first so super.getContext() is already set when initContext wraps it.
    super.onAttach(context);
    initContext();
    // Guards the entry-point lookup so it runs once, even though both onAttach overloads can run
    // for one attach.
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only type- and null-checked.
      ConfirmPatientDetailEntryPoint entryPoint = (ConfirmPatientDetailEntryPoint) generatedComponent();
      ConfirmPatientDetail fragment = (ConfirmPatientDetail) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapping this inflater, so they reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager and returns its component. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads that both saw null from each building a manager.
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
    FragmentContextWrapper wrapper = contextWrapper;
    // On first attach the wrapper is null and the check passes; it fails if the fragment is
    // attached to an activity other than the one its wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only type- and null-checked.
      ConfirmPatientDetailEntryPoint entryPoint = (ConfirmPatientDetailEntryPoint) generatedComponent();
      ConfirmPatientDetail fragment = (ConfirmPatientDetail) this;
      entryPoint.getClass();
    }
  }
}
