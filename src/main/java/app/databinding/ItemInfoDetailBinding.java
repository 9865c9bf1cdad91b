package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binds no expressions. d() only clears the flags, so the views keep whatever the layout gave
 * them.
 */
public final class ItemInfoDetailBinding extends ItemInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362052, 1);
        sViewsWithIds.put(2131363126, 2);
        sViewsWithIds.put(2131362081, 3);
        sViewsWithIds.put(2131362163, 4);
    }

    public ItemInfoDetailBinding(View view, View view2, TextView textView, TextView textView2, Object obj) {
        super(view, view2, textView, textView2, obj);
    }

    /**
     * Raises bit 1 so that j() reports pending work until the next d() clears it.
     */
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
        synchronized (this) {
            this.mDirtyFlags = 0;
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
