/*
 * Base for the delivery detail screen that supplies its layout to BaseFragment and ties the
 * fragment to Hilt. getContext and onGetLayoutInflater hand out Hilt context wrappers, and
 * getDefaultViewModelProviderFactory layers Hilt's factory over the base one. The first onAttach
 * creates the wrapper, then obtains the component from generatedComponent, which lazily builds a
 * single FragmentComponentManager under a lock, and casts it to DeliveryDetailFragmentInjector.
 * The injected flag guards that step so both attach overloads together run it once.
 */
package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail;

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

import delivery.DeliveryDetailFragmentInjector;

public abstract class Hilt_DeliveryDetailFragment<DB extends ViewDataBinding> extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {

  /**
   * Read outside the lock in generatedComponent, so it must be volatile for the double-checked
   * pattern to hold.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_DeliveryDetailFragment() {
    super(R.layout.fragment_dilevery_detail); // the layout the binding mapper knows for this screen
  }

  @Override
  public final Context getContext() {
    // Returns null while no base context exists, unless an earlier attach already built a wrapper
    // and read the flag as true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Keeps the first wrapper and flag; later calls with a non-null field do nothing.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the fallback for view models Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Setting the flag first means a second attach skips injection even if the first one threw.
    if (!injected) {
      injected = true;
      // The cast fails if the component does not implement DeliveryDetailFragmentInjector.
      DeliveryDetailFragmentInjector injector = (DeliveryDetailFragmentInjector) generatedComponent();
      final DeliveryDetailFragment deliveryDetailFragment = (DeliveryDetailFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the outer check create only one
        // manager.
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
    // A first attach passes since componentManager is null; a later one must come from the
    // wrapper's own activity.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      DeliveryDetailFragmentInjector injector = (DeliveryDetailFragmentInjector) generatedComponent();
      final DeliveryDetailFragment deliveryDetailFragment = (DeliveryDetailFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }
}
