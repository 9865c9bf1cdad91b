/*
 * Adds Hilt wiring for RejectReasonsBottomSheet on top of BaseBottomUpRatioScreenSheet. Each
 * attach goes through onAttach, ensureComponentManager, which creates the context wrapper only
 * once, and injectIfNeeded, which asks generatedComponent for the component. componentHolder is
 * built lazily under componentLock; componentManager and contextFixEnabled are filled in together
 * on first use. The sheet's context, layout inflater and default view model factory are swapped
 * for component-aware versions.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reject_reasons;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import rejectreasons.RejectReasonsBottomSheet_GeneratedInjector;

public abstract class Hilt_RejectReasonsBottomSheet<DB extends ViewDataBinding>
        extends BaseBottomUpRatioScreenSheet<DB>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RejectReasonsBottomSheet() {
        super(2131558444);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publication plus the second null check under
        // componentLock ensure a single manager, while later calls avoid locking.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public FragmentContextWrapper componentManager;

    public boolean contextFixEnabled;

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextFixEnabled is set, in which case an already
        // created wrapper keeps being returned with no base context behind it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // The null check makes this idempotent: the wrapper and contextFixEnabled are fixed by the
        // first call and reused by every later one.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity may not be reused for another: if one exists and its
        // activity differs, the state check fails with this message before ensureComponentManager
        // could reuse it.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        if (!injected) {
            // Setting the flag before building the component means a second onAttach overload
            // reaching here does nothing.
            injected = true;
            // The component is cast to this sheet's injector; no members are injected.
            RejectReasonsBottomSheet_GeneratedInjector injector =
                    (RejectReasonsBottomSheet_GeneratedInjector) generatedComponent();
            // This cast fails with ClassCastException unless the instance is a
            // RejectReasonsBottomSheet.
            RejectReasonsBottomSheet sheet = (RejectReasonsBottomSheet) this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context with this sheet gives inflated views the sheet-bound
        // context rather than the plain one.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Lets the component supply the default view model factory.
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
