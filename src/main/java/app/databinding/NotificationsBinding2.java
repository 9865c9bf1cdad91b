package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

/**
 * Binds only the empty-state text; titleText, divider and recyclerView are left untouched.
 */
public final class NotificationsBinding2 extends NotificationsBaseBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(2131362664, 2);
        viewIdMap.put(2131362647, 3);
        viewIdMap.put(2131362165, 4);
    }

    public NotificationsBinding2(final Object bindingComponent,
                                 final View root,
                                 final TextView titleText,
                                 final TextView descriptionText,
                                 final View divider,
                                 final RecyclerView recyclerView) {

        super(bindingComponent, root, titleText, descriptionText, divider, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only l() sets bit 1, so the translated text is applied once per full rebind, with the
        // Notification screen source.
        if ((dirtyFlags & 0x1L) != 0L) {
            BindingAdapters.setTranslatedText(this.descriptionText, "msg_empty_notifications", ScreenSource.Notification);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
