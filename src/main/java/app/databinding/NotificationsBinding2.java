/*
 * Binds a notifications screen whose only expression sets the description to a translated
 * empty-state string. invalidateAll sets bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when bit 1 was set, calls BindingAdapters.setTranslatedText
 * with a fixed key and ScreenSource.Notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

public final class NotificationsBinding2 extends NotificationsBaseBinding2 {

    /**
     * Three ids mapped to slots 2, 3 and 4; slot 0 (the root) and slot 1 (the description) come
     * from tags.
     */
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

    /**
     * This has the same slot layout as fragment_general_notifications, but the id table and the
     * class are this one. The two layouts must not share tables.
     */
    public NotificationsBinding2(View root) {
        this(null, root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private NotificationsBinding2(Object bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the title, slot 1 the description, slot 3 the divider and slot 2 the recycler
        // view.
        this(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1],
                (View) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the tagged views, the root and the description, have their tags cleared; the others
        // were found by id.
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 1, so the text is set on the first bind and again after each
        // invalidateAll.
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
