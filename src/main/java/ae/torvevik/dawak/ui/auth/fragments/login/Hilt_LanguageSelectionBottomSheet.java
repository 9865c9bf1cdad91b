/*
 * Attaches a language-selection bottom sheet to Hilt injection. It wraps the host context so that
 * getContext() and the inflater expose the sheet's component, builds that component's manager
 * lazily, and resolves the component on first attach. Both onAttach overloads share the injected
 * flag, so resolution runs once per instance.
 */
package ae.torvevik.dawak.ui.auth.fragments.login;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import signin.LanguageSelectionBottomSheet_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_LanguageSelectionBottomSheet<DB extends ViewDataBinding>
    extends BaseBottomUpSheet<DB>
    implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
   * returning the wrapper after the host context is gone.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_LanguageSelectionBottomSheet() {
    // Layout resource id.
    super(2131558752);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once and then reused; it must follow super.onAttach, since it reads
      // super.getContext().
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Yields null only when there is no host context and the flag was false, for example after
    // detach.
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
      // Set first so that whichever onAttach overload runs first does the work and the other skips
      // it.
      injected = true;
      // Resolves the component as this sheet's injector.
      LanguageSelectionBottomSheet_GeneratedInjector injector =
          (LanguageSelectionBottomSheet_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The first caller creates the manager under componentLock; later callers skip the lock.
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
    // Fails when an existing wrapper belongs to another activity, meaning this instance was
    // reattached elsewhere; on first attach contextWrapper is null and the check passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component as this sheet's injector.
      LanguageSelectionBottomSheet_GeneratedInjector injector =
          (LanguageSelectionBottomSheet_GeneratedInjector) generatedComponent();
    }
  }

}
