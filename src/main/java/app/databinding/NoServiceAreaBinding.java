/*
 * Binds a no-service-area message with one confirm button. Both texts are fixed keys set through
 * BindingAdapters.setTranslatedText, and only when a full invalidation has marked bit 0x2. Nothing
 * is observed and no variables are declared. After the first pass the binding has no more work
 * until invalidateAll is called again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.deeplink.ScreenSource;
import adapters.BindingAdapters;

public final class NoServiceAreaBinding extends ConfirmButtonBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Ids at slots 3 and 4 are mapped but not kept.
        sViewsWithIds.put(2131363306, 3);
        sViewsWithIds.put(2131363304, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The button label is looked up under ScreenSource.Other and the message under
            // ScreenSource.AddAddressDetail.
            BindingAdapters.setTranslatedText(this.confirmButton, "ok_action", ScreenSource.Other);
            BindingAdapters.setTranslatedText(this.messageView, "no_service_area", ScreenSource.AddAddressDetail);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves mDirtyFlags at 0 and does not invalidate. A binding built this way reports no pending
     * bindings until invalidateAll runs.
     */
    public NoServiceAreaBinding(View root, android.widget.TextView messageView, androidx.appcompat.widget.AppCompatButton confirmButton, Object bindingComponent) {
        super(root, messageView, confirmButton, bindingComponent);
    }

    public NoServiceAreaBinding(View root) {
        // Passes a null component and five slots; slot 1 is the message and slot 2 the button.
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private NoServiceAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2], bindingComponent);
        // Set to -1, then replaced by 0x2 in invalidateAll.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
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
