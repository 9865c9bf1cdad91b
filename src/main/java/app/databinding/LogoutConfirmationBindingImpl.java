/*
 * Fills the logout confirmation layout with translated strings. The constructor maps five slots,
 * clears their binding tags and calls invalidateAll, which sets bit 1. executeBindings consumes
 * that bit once and writes the three texts. Nothing is observed, so onFieldChange returns false
 * and later passes find no bit set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

public final class LogoutConfirmationBindingImpl extends LogoutConfirmationBinding {

    /**
     * Places the untagged R.id.tv_login_msg view at slot 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_login_msg, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 1, set by invalidateAll, triggers these writes. The buttons are translated
        // under ScreenSource.Other, while the message is looked up under ScreenSource.Profile.
        if ((dirtyFlags & 1L) != 0L) {
            AppCompatButton noButton = this.noButton;
            ScreenSource other = ScreenSource.Other;
            BindingAdapters.setTranslatedText(noButton, "no_action", other);
            BindingAdapters.setTranslatedText(this.yesButton, "yes_action", other);
            BindingAdapters.setTranslatedText(this.messageText, "confirmation_logout_msg", ScreenSource.Profile);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LogoutConfirmationBindingImpl(Object dataBinding, View root, AppCompatButton noButton,
            AppCompatButton yesButton, TextView messageText) {
        super(dataBinding, root, noButton, yesButton, messageText);
    }

    public LogoutConfirmationBindingImpl(View root) {
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LogoutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the message text, slots 2 and 3 are the no and yes buttons, and slot 0 is the
        // root ConstraintLayout.
        this(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[1]);
        // -1 marks everything as pending until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1L;
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
