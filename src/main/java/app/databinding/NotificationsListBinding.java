/*
 * Concrete notifications binding: it maps five slots from the inflated tree, fills the base fields
 * and, on each full rebind, sends the empty-list message key to BindingAdapters.setTranslatedText.
 * Nothing is observed and no variables exist, so invalidateAll is the only source of dirty bits.
 */
package app.databinding;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NotificationsListBinding extends NotificationsBaseBinding {

    /**
     * Slots 2, 3 and 4, which are the list, divider and title, are found by these ids; slots 0 and
     * 1 are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362664, 2);
        sViewsWithIds.put(2131362647, 3);
        sViewsWithIds.put(2131362165, 4);
    }

    public long mDirtyFlags;

    public NotificationsListBinding(Object obj, View view, TextView textView, 
            TextView textView2, View view2, RecyclerView recyclerView) {
        super(obj, view, textView, textView2, view2, recyclerView);
    }

    public NotificationsListBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private NotificationsListBinding(Object bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order, so a wrong index would swap views or
        // throw ClassCastException.
        this(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1],
                (View) bindings[3], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the tag-located views, the root and the message, have their binding tags cleared.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Bit 1 comes from invalidateAll; the message key is msg_empty_notifications under the
        // Notification screen source.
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
