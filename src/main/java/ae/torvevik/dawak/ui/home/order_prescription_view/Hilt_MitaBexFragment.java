/*
 * Hilt base of MitaBexFragment, laid out with fragment_refills_detail. It wraps the host context
 * and builds the fragment component lazily. On the first attach it only builds that component and
 * hands nothing to the screen. getContext and onGetLayoutInflater hand out the wrapper, so lookups
 * and inflated views go through the component.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view;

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


/**
 * Base for MitaBexFragment: wraps its context, builds the component lazily and runs the
 * injection step once on attach.
 */
public abstract class Hilt_MitaBexFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

  public FragmentContextWrapper componentManager;

  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Set from the library flag when the wrapper is made; when true, getContext returns the wrapper
   * even with no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Keeps the injection step to one run when both onAttach overloads are called.
   */
  public boolean injected = false;

  public Hilt_MitaBexFragment() {
    super(ae.torvevik.dawak.R.layout.fragment_refills_detail);
  }

  /**
   * Only the first call does work; it takes both the wrapper and the flag from whatever
   * super.getContext() returns at that moment.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false there is nothing to wrap, so null is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Building the component is the whole injection step here; its result is not used.
      generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapped context and through it the fragment
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      // Double-checked: the locked test stops two threads from each creating a manager.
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
    // Fails when the fragment is attached again to another activity, since the existing wrapper
    // belongs to the first one.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }
}
