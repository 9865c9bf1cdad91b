/*
 * Binds the privacy policy screen. Its only binding work is installing closeCallback as the close
 * icon's click listener during a full pass. Taps reach onClick, which forwards them to the view
 * model's onBackClicked. Nothing is observed, so once invalidateAll's bit 0x2 is consumed, no
 * later pass changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.state.BaseViewModel;
import callback.ClickListener;

import com.google.android.material.datepicker.z;

public final class PrivacyPolicyBinding extends PrivacyPolicyBaseBinding implements ClickListener
{
    public static final SparseIntArray VIEW_ID_MAP;
    public final z closeCallback;
    public long dirtyFlags;

    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131362387, 2);
        // Id-mapped slots 2 and 3 hold the title and the web view; the close icon sits in tagged
        // slot 1.
        PrivacyPolicyBinding.VIEW_ID_MAP.put(2131363309, 3);
    }

    public PrivacyPolicyBinding(final View view) {
        this(view, mapBindings(null, view, 4, null, PrivacyPolicyBinding.VIEW_ID_MAP));
    }

    private PrivacyPolicyBinding(final View view, final Object[] mapBindings) {
        super(null, view, (TextView)mapBindings[2], (AppCompatImageView)mapBindings[1], (WebView)mapBindings[3]);
        this.dirtyFlags = -1L;
        this.closeIcon.setTag((Object)null);
        ((ScrollView)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Assigned before invalidateAll, which schedules the pass that installs it on the close
        // icon.
        this.closeCallback = new z(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        // A close tap asks the screen to close (onBackClicked) through the view model, typed as
        // BaseViewModel; with none bound it does nothing.
        final BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // In this class only invalidateAll sets bit 0x2, so the listener is set on the initial or
        // a forced full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.closeIcon.setOnClickListener(this.closeCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
