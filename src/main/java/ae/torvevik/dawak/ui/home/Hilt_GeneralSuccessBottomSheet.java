/*
 * Base for a bottom sheet that hands out a Hilt fragment context wrapper instead of the host
 * context, and routes view model factories and layout inflaters through Hilt's fragment helpers.
 * Either onAttach overload builds the wrapper through ensureComponentManager, and getContext
 * reuses it afterwards. The injected flag is set before the rest of the attach step runs, so that
 * step is reached on the first attach only. The sheet passes 0 as the layout argument to
 * BaseBottomUpSheet.
 */
package ae.torvevik.dawak.ui.home;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_GeneralSuccessBottomSheet<DB extends ViewDataBinding> extends BaseBottomUpSheet<DB>
        implements GeneratedComponentManager<Object> {

  /**
   * Built once from the base context and kept, so repeated getContext calls return the same
   * wrapper.
   */
  public FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected;

  @Override
  public final Context getContext() {
    // Before attachment the base context is null and null is returned; disableGetContextFix only
    // turns true inside ensureComponentManager, so the other branch can only hand back a wrapper
    // built during an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // The wrapper and the flag both come from the context present now; the null check keeps a
      // later call from replacing them.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the base factory as its fallback rather than replacing it outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // always fails with a NullPointerException
      throw null;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only when the existing wrapper's activity is this same activity; a
    // first attach passes because no wrapper exists yet.
    Preconditions.checkState(componentManager == null ||
        FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // always fails with a NullPointerException
      throw null;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper of itself makes views inflated here see the Hilt
    // fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // always fails with a NullPointerException
    throw null;
  }

  protected Hilt_GeneralSuccessBottomSheet() {
    super(0);
  }

}
