/*
 * Supplies the prescription listing fragment's Hilt setup on top of BaseFragment. The first attach
 * wraps the host context via injectIfNeeded, and getContext and the layout inflater then hand out
 * that wrapper instead of the raw context. A single component manager is created lazily with
 * double-checked locking. Whichever onAttach overload runs first casts the component to
 * PrescriptionListingInjector, and the injected flag blocks a repeat. Hilt's factory is used for
 * view models.
 */
package ae.torvevik.dawak.ui.home.patient.prescription;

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

import prescriptions.PrescriptionListingInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PrescriptionListingFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

  /**
   * Host context wrapped for this fragment; null before the first attach, fixed afterward.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Set from the host context alongside the wrapper; governs what getContext returns when no host
   * context is present.
   */
  public boolean disableGetContextFix;

  /**
   * Raised on the first pass through either attach callback so the other one skips injection.
   */
  public boolean injected;

  /**
   * Volatile so a thread skipping the lock still sees a completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_PrescriptionListingFragment() {
    super(2131558551);
    this.injected = false;
  }

  public final void injectIfNeeded() {
    // Runs its body at most once, since the wrapper is never reset to null.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Context getContext() {
    // Null is returned only for a fragment without a host context and with the flag false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory becomes the delegate inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass call sets the host context; injectIfNeeded would otherwise wrap null.
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // the component must serve as this fragment's injector
      PrescriptionListingInjector injector =
          ((PrescriptionListingInjector)generatedComponent());
      PrescriptionListingFragment fragment = (PrescriptionListingFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone resolve the fragment wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Outer check skips locking after creation; inner check keeps creation to one manager when
    // threads race.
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
    // Fails with IllegalStateException if an existing wrapper holds a different activity from the
    // attaching one; the first attach passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      PrescriptionListingInjector injector =
          ((PrescriptionListingInjector)generatedComponent());
      PrescriptionListingFragment fragment = (PrescriptionListingFragment) this;
      injector.getClass();
    }
  }
}
