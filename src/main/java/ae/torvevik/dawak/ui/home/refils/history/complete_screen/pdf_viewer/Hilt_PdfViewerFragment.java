/*
 * Supplies the Hilt plumbing under PdfViewerFragment. The fragment's context and layout inflater
 * are replaced with Hilt context wrappers, and the fragment component is looked up on first
 * attach. Default ViewModel creation goes through Hilt's factory. The context wrapper is created
 * lazily and cached, and the component manager is created lazily under a lock.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer;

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

public abstract class Hilt_PdfViewerFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public Hilt_PdfViewerFragment() {
        super(2131558548);
    }

    /**
     * Cached after its first creation; getContext returns this object rather than the base
     * context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override
    public final Context getContext() {
        // A null here means no attach has happened yet. needsContextFix only becomes true inside
        // initContextWrapper, so no wrapper exists at that point.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        // The inflater is cloned with a new wrapper on every call, separate from the cached
        // contextWrapper.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(paramBundle);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the cached wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            pdf.PdfViewerFragmentComponent component = (pdf.PdfViewerFragmentComponent) this.generatedComponent();
            PdfViewerFragment fragment = (PdfViewerFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            pdf.PdfViewerFragmentComponent component = (pdf.PdfViewerFragmentComponent) this.generatedComponent();
            PdfViewerFragment fragment = (PdfViewerFragment) this;
        }
    }

    /**
     * Lazily created by generatedComponent and kept for the fragment's lifetime; volatile makes
     * the unlocked read on the fast path see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set on the first attach and never cleared, so the component is looked up at most once.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
