/*
 * Binds an icon-and-text item to two variables held in BooleanStateBinding: enabled and text.
 * setEnabled sets dirty bit 1, setText sets bit 2, and invalidateAll sets bit 8. executeBindings
 * sets the title when bit 2 or 8 is set. When bit 1 or 8 is set, it picks one of two drawables by
 * the enabled value and puts it on the icon. setVariable sends ids 25 and 4 to these two setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemIconTextBinding extends BooleanStateBinding {

    /**
     * One view is mapped by id to slot 3 of the four-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362499, 3);
    }

    /**
     * Bit 1 is enabled, bit 2 is text and bit 8 is full invalidation. Bits 16 and 32 only record
     * the drawable branch.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean localEnabled = enabled;
        String localText = text;
        // Mask 9 covers bits 1 and 8. After setText alone the flags are 2, and 2 & 9 = 0, so the
        // icon is left as it is.
        long longVal = localFieldDirtyFlags & 9;

        // Enabled / Icon changes

        Drawable localIconForState = null;
        if (longVal != 0) {
            // A null enabled unboxes to false, which selects the second drawable id.
            boolean boolVal = ViewDataBinding.safeUnbox(localEnabled);
            if (longVal != 0) {
                // 32 or 16 lies above masks 9 and 10, so it doesn't change which blocks run.
                localFieldDirtyFlags |= (boolVal) ? 32 : 16;
            }
            // Both branches use the icon's context. Only the resource id depends on boolVal.
            localIconForState = AppCompatResources.getDrawable(
                    boolVal ? this.iconView.getContext() : this.iconView.getContext(),
                    boolVal ? 2131230933 : 2131231759);
        }

        // Title changes
        if ((localFieldDirtyFlags & 10) != 0) {
            // Mask 10 covers bits 2 and 8. After setEnabled alone (flags 1) the title is not
            // reset.
            TextViewBindingAdapter.setText(this.titleView, localText);
        }

        // Icon changes
        if ((localFieldDirtyFlags & 9) != 0) {
            // This uses the same mask as the block that computed localIconForState, so only a
            // freshly computed drawable is applied.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, localIconForState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so nothing triggers a rebind through this
        // path.
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 25 is the id that setVariable maps to setEnabled. requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(25);
        requestRebind();
    }

    public ItemIconTextBinding(Object bindingComponent, View root,
            AppCompatTextView titleView, AppCompatImageView iconView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, titleView, iconView, rootLayout);
    }

    public ItemIconTextBinding(View root) {
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots. The root container at slot 0 is passed to the constructor as
        // rootLayout and cleared through that field.
        // The quantity view from slot 2 comes before the icon from slot 1.
        this(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // -1 is replaced by 8 in invalidateAll, so the first pass runs both the title and icon
        // blocks.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(String text) {
        // Bit 2 is the text bit: mask 10 in executeBindings sets the title.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows the variable doesn't belong to this
        // layout.
        boolean variableSet = true;
        if (25 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
