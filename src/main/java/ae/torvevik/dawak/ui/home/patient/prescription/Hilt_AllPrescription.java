/*
 * Adds Hilt wiring to BaseFragment for the all-prescriptions fragment. Attaching makes
 * injectIfNeeded wrap the host context once, and that wrapper is then what getContext returns and
 * what the layout inflater is cloned with. generatedComponent creates one component manager
 * lazily, under double-checked locking. Both attach callbacks share a one-time cast of the
 * component to AllPrescriptionInjector, guarded by the injected flag. The default view model
 * factory is wrapped by Hilt's.
 */
package ae.torvevik.dawak.ui.home.patient.prescription;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import prescriptions.AllPrescriptionInjector;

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

public abstract class Hilt_AllPrescription<DB extends ViewDataBinding>
    extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

  /**
   * The wrapper handed out by getContext once the fragment has attached; built only once.
   */
  public FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Keeps the injection block to a single run although two attach callbacks contain it.
   */
  public boolean injected;

  /**
   * Volatile makes the lock-free first read in generatedComponent safe to trust once it is
   * non-null.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only while the manager is first created.
   */
  public final Object componentManagerLock = new Object();

  public Hilt_AllPrescription() {
    super(2131558518);
    injected = false;
  }

  public final void injectIfNeeded() {
    // Later calls see a non-null wrapper and leave both fields as they are.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // An unattached fragment gets null here while the flag is false, which it is until the first
    // injectIfNeeded call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass's default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // This sets the host context that injectIfNeeded wraps, so it must come first.
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // the component must serve as this fragment's injector
      AllPrescriptionInjector injector =
          ((AllPrescriptionInjector)generatedComponent());
      AllPrescription prescription = (AllPrescription) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the original inflater in the fragment-bound context, so inflated views
    // resolve it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // First test avoids the lock in the common case; the second, under the lock, keeps two threads
    // from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    FragmentContextWrapper wrapper = componentContext;
    // An existing wrapper must hold the attaching activity; otherwise checkState throws
    // IllegalStateException with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      AllPrescriptionInjector injector =
          ((AllPrescriptionInjector)generatedComponent());
      AllPrescription prescription = (AllPrescription) this;
      injector.getClass();
    }
  }
}
