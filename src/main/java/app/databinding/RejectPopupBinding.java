/*
 * Binds the reject popup layout: the constructor takes a text view from slot 3 and the confirm
 * button from slot 1, and a full refresh writes the translated "cta_reject_popup" label onto the
 * confirm button. It has no variables, and in this class only invalidateAll sets the bit that
 * triggers that write.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

public final class RejectPopupBinding extends ConfirmButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363306, 2);
        sViewsWithIds.put(2131363304, 3);
    }

    public RejectPopupBinding(View view, TextView textView, AppCompatButton appCompatButton, Object obj) {
        super(view, textView, appCompatButton, obj);
    }

    public RejectPopupBinding(View root) {
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RejectPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 from the table is filled by mapBindings but not passed on.
        this(root, (TextView) bindings[3], (AppCompatButton) bindings[1], bindingComponent);
        // All bits set, then invalidateAll below narrows the flags to 1 and queues the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag; once it is cleared, the label is not rewritten until the next
        // invalidateAll.
        if ((j & 1) != 0) {
            BindingAdapters.setTranslatedText(this.confirmButton, "cta_reject_popup", ScreenSource.RejectResonPopup);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
