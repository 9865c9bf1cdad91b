/*
 * Base for EditProfile that hooks a BaseFragment into Hilt's per-fragment component. On attach it
 * wraps the host context once, builds the component lazily and casts it to EditProfileInjector.
 * getContext and the cloned layout inflater both return that wrapper, so anything resolved or
 * inflated through the fragment sees the component, and the default ViewModel factory is routed
 * through Hilt. All state here is set once per instance, attach must come before the wrapper is
 * needed, and reattaching to a different activity is refused.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile;

import profile.edit.tasks.EditProfileInjector;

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

public abstract class Hilt_EditProfile<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unsynchronized read in generatedComponent sees either null or a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards the component fetch and casts so they happen once per instance, even if both onAttach
     * overloads run.
     */
    public boolean injected = false;
    /**
     * Null until the first attach, then kept for the life of this object.
     */
    public FragmentContextWrapper componentManager;
    /**
     * False until the wrapper is built, so a detached fragment reports a null context up to that
     * point.
     */
    public boolean disableGetContextFix;

    public Hilt_EditProfile() {
        super(2131558526);
    }

    /**
     * Builds the wrapper and reads the flag only while the wrapper is null, both from the host
     * context at that moment, so an earlier super.onAttach is required.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // Example: before attach, a null host context and a false flag give null; after attach,
        // every call returns the same wrapper; after detach, null again, unless the flag was read
        // as true, in which case the stale wrapper is kept.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the base factory as its delegate, so default ViewModel lookups
        // resolve through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Sets the host context that initializeComponentContext reads next.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set first, so if the cast throws because the component is not an
            // EditProfileInjector, the block does not run a second time.
            injected = true;
            // Nothing is injected; the component and this fragment are only type-checked
            EditProfileInjector injector = (EditProfileInjector) generatedComponent();
            EditProfile profile = (EditProfile) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated with the clone get a wrapper context that leads back to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates one manager even under concurrent calls and avoids the
        // lock once it exists.
        if (component == null) {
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
        // Taken before the wrapper can be created: null passes on first attach, while a later
        // attach to an activity other than the wrapper's makes checkState throw
        // IllegalStateException.
        FragmentContextWrapper contextWrapper = componentManager;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the component and this fragment are only type-checked
            EditProfileInjector injector = (EditProfileInjector) generatedComponent();
            EditProfile profile = (EditProfile) this;
            injector.getClass();
        }
    }
}
