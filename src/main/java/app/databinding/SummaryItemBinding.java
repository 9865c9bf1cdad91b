package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the selected state to two icons. o() never reports a change, so rebinding is driven only
 * by bits already in dirtyFlags; l() sets bit 2.
 */
public final class SummaryItemBinding extends ProfileItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363283, 3);
        viewIdMap.put(2131362052, 4);
        viewIdMap.put(2131362387, 5);
        viewIdMap.put(2131362233, 6);
        viewIdMap.put(2131361928, 7);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean isConnected = this.selected;
        long changedFlags = dirty;

        Drawable iconLeftDrawable = null;
        Drawable iconRightDrawable = null;
        boolean showRight = false;

        // Mask 3 covers bits 1 and 2. l() sets 2, so the first pass always picks icons.
        if ((changedFlags & 3) != 0) {
            showRight = ViewDataBinding.safeUnbox(isConnected);
            if ((changedFlags & 3) != 0) {
                changedFlags |= (showRight ? 32 : 16);
            }
            boolean showLeft = !showRight;

            // The icons always get opposite drawables: exactly one side gets 2131230935 and the
            // other gets 2131231761.
            if (showRight) {
                iconRightDrawable = Z7.d_2.i(iconRight.getContext(), 2131230935);
            } else {
                iconRightDrawable = Z7.d_2.i(iconRight.getContext(), 2131231761);
            }
            if ((changedFlags & 3) != 0) {
                changedFlags |= showLeft ? 8 : 4;
            }

            if (showLeft) {
                iconLeftDrawable = Z7.d_2.i(iconLeft.getContext(), 2131230935);
            } else {
                iconLeftDrawable = Z7.d_2.i(iconLeft.getContext(), 2131231761);
            }
        }

        if ((changedFlags & 3) != 0) {
            I8.e_2.j(iconLeft, iconLeftDrawable);
            I8.e_2.j(iconRight, iconRightDrawable);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flags) {
        return false;
    }

    public SummaryItemBinding(Object bindingComponent, View root, 
            AppCompatImageView iconLeft, AppCompatTextView titleText, View divider, 
            AppCompatImageView iconRight, AppCompatTextView subtitleText) {
        super(bindingComponent, root, iconLeft, titleText, divider, iconRight, subtitleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
