/*
 * Binds a two-icon row to the inherited Boolean selected. Whatever selected holds, the two icons
 * receive opposite drawables, so one shows 2131230935 and the other 2131231761. executeBindings
 * reacts to mask 3, where bit 2 comes from invalidateAll. Nothing is observed, so onFieldChange
 * returns false.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class SummaryItemBinding extends ProfileItemBinding {
    /**
     * Maps five view ids to slots 3 to 7, including the two text views and the divider passed to
     * the constructor. The icons at slots 1 and 2 are found by their binding tags, which the
     * constructor then clears.
     */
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
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean isConnected = this.selected;
        long changedFlags = dirty;

        Drawable iconLeftDrawable = null;
        Drawable iconRightDrawable = null;
        boolean showRight = false;

        // For example, with selected null or false, showRight is false, so iconRight gets
        // 2131231761 and iconLeft gets 2131230935. With selected true they swap.
        if ((changedFlags & 3) != 0) {
            // safeUnbox turns a null selected into false.
            showRight = ViewDataBinding.safeUnbox(isConnected);
            if ((changedFlags & 3) != 0) {
                changedFlags |= (showRight ? 32 : 16);
            }
            boolean showLeft = !showRight;

            if (showRight) {
                iconRightDrawable = AppCompatResources.getDrawable(iconRight.getContext(), 2131230935);
            } else {
                iconRightDrawable = AppCompatResources.getDrawable(iconRight.getContext(), 2131231761);
            }
            if ((changedFlags & 3) != 0) {
                changedFlags |= showLeft ? 8 : 4;
            }

            if (showLeft) {
                iconLeftDrawable = AppCompatResources.getDrawable(iconLeft.getContext(), 2131230935);
            } else {
                iconLeftDrawable = AppCompatResources.getDrawable(iconLeft.getContext(), 2131231761);
            }
        }

        // Both icons are written in the same step, so after a pass they never show the same
        // drawable.
        if ((changedFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconLeft, iconLeftDrawable);
            ImageViewBindingAdapter.setImageDrawable(iconRight, iconRightDrawable);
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
            // Replaces the flags with 2. The constructor's all-ones value is narrowed to this
            // before the first pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flags) {
        // No LiveData or observable is registered, so there is no change here to mark dirty.
        return false;
    }

    public SummaryItemBinding(Object bindingComponent, View root, 
            AppCompatImageView iconLeft, AppCompatTextView titleText, View divider, 
            AppCompatImageView iconRight, AppCompatTextView subtitleText) {
        // The superclass stores the five views by position, so the arguments must keep its
        // parameter order.
        super(bindingComponent, root, iconLeft, titleText, divider, iconRight, subtitleText);
    }

    public SummaryItemBinding(View root) {
        // Eight slots come from one tree walk. The private constructor casts them in its own
        // order.
        this(null, root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots, 0 to 7. Each language option has a flag image and a
        // text view, and each of those pairs shares a type across the two
        // options. The slot numbers are what keep the first and second options
        // apart.
        // The second option (slots 2 and 7) is passed before the first (slots
        // 1 and 6). Reordering to match the slot numbers would compile but
        // would swap the two options.
        this(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (View) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clearing the icons' and root's tags removes the binding markers mapBindings used to find
        // them.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
