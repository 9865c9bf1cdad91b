package app.databinding;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Notifications list. Only the message text is bound, to the localized empty-notifications key.
 * Bit 1 is the full-invalidate bit, so the text is set on every invalidateAll.
 */
public final class NotificationsListBinding extends NotificationsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These untagged views go to slots 2, 3 and 4.
        sViewsWithIds.put(2131362664, 2);
        sViewsWithIds.put(2131362647, 3);
        sViewsWithIds.put(2131362165, 4);
    }

    public long mDirtyFlags;

    public NotificationsListBinding(Object obj, View view, TextView textView, 
            TextView textView2, View view2, RecyclerView recyclerView) {
        super(obj, view, textView, textView2, view2, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setTranslatedText(messageText, "msg_empty_notifications", ScreenSource.Notification);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
