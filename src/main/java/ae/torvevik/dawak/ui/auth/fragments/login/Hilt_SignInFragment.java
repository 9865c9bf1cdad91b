/*
 * Attaches the sign-in fragment to Hilt injection. ensureContextWrapper wraps the host context
 * once, and getContext() and onGetLayoutInflater hand that wrapper out so lookups reach the
 * fragment's component. generatedComponent() creates the FragmentComponentManager on demand.
 * Whichever onAttach overload runs first resolves the component, guarded by the shared injected
 * flag.
 */
package ae.torvevik.dawak.ui.auth.fragments.login;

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

import signin.SignInFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * DB is the binding type passed through to BaseFragment along with the fixed layout id.
 */
public abstract class Hilt_SignInFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB>
    implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext() keeps returning the wrapper even when super.getContext() is null.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_SignInFragment() {
    // Layout resource id.
    super(2131558564);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Needs super.onAttach to have run, because both the wrapper and hasBaseContext come from
      // super.getContext().
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // For example, after detach super.getContext() is null; with hasBaseContext false this returns
    // null rather than the wrapper.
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
      injected = true;
      // Resolves the component as this fragment's injector.
      SignInFragment_GeneratedInjector injector =
          (SignInFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A new wrapper is made on each call, so views inflated here resolve this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Volatile makes the double-checked read in generatedComponent() see a completed object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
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
    // Throws when the fragment is reattached to a different activity than its wrapper's; the first
    // attach passes because contextWrapper is null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // The flag also covers onAttach(Context), so resolution never repeats.
    if (!injected) {
      injected = true;
      // Resolves the component as this fragment's injector.
      SignInFragment_GeneratedInjector injector =
          (SignInFragment_GeneratedInjector) generatedComponent();
    }
  }

}
