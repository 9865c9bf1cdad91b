/*
 * Fills a fixed sign-up sheet. On each pass after invalidateAll it writes three labels, each
 * translated by key for the sign-up screen, into the title, subtitle and action button. It
 * declares no variables and observes nothing, so its texts change only when invalidateAll runs
 * again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deeplink.ScreenSource;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.LabelTranslator;

public final class SignUpAlreadyExistsBinding extends ItemOptionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The one view without a binding expression maps to slot 4, which is not kept.
        sViewsWithIds.put(2131363306, 4);
    }

    public SignUpAlreadyExistsBinding(final View view, final TextView textView, final TextView textView2, final AppCompatButton appCompatButton, final Object o) {
        super(view, textView, textView2, appCompatButton, o);
    }

    public SignUpAlreadyExistsBinding(View root) {
        // A three-argument call resolves to the private constructor below; the public
        // five-argument one takes views that are already mapped.
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SignUpAlreadyExistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 give the title, subtitle and action button; the root at slot 0 is only
        // cleared of its tag.
        this(root, (TextView) bindings[1], (TextView) bindings[2], (AppCompatButton) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so the labels are looked up again only after another
        // invalidateAll.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            TextViewBindingAdapter.setText(actionButton, LabelTranslator.translateOn("user_already_exists", ScreenSource.SignUp));
            TextViewBindingAdapter.setText(subtitleView, LabelTranslator.translateOn("send_otp", ScreenSource.SignUp));
            TextViewBindingAdapter.setText(titleView, LabelTranslator.translateOn("account_already_exists", ScreenSource.SignUp));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
