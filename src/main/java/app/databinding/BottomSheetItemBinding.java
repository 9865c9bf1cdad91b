/*
 * Binds one bottom-sheet row to a DawakBSItem. The title goes into titleText, and the item's
 * selected state picks one of two backgrounds for the root and one of two icons. A caller assigns
 * the public item field and then calls invalidateAll, which sets dirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those flags and updates the views.
 * The divider is found by id, and no binding here touches it.
 */
package app.databinding;

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class BottomSheetItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    /** The line under the row; the list type decides whether it shows (MedicationsAdapter). */
    public final View divider;

    /**
     * Read only in executeBindings. There is no setter, so a new item shows only after
     * invalidateAll. A null item binds as unselected with a null title.
     */
    public DawakBSItem item;

    /**
     * Bit mask of pending work, guarded by synchronized(this). invalidateAll sets only bit 2, and
     * executeBindings tests it with mask 3.
     */
    public long dirtyFlags;

    public BottomSheetItemBinding(View view) {
        // mapBindings fills three slots from tagged views, with no included layouts and no id map:
        // slot 0 is the root, slot 1 the icon and slot 2 the title.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private BottomSheetItemBinding(View view, Object[] objects) {
        super(
                null,
                view,
                0 /* localFieldCount */
        );

        this.titleText = (AppCompatTextView) objects[2];
        this.iconView = (AppCompatImageView) objects[1];
        this.divider = view.findViewById(ae.torvevik.dawak.R.id.divider);
        this.dirtyFlags = -1L;

        this.titleText.setTag(null);

        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);

        this.iconView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        DawakBSItem item;
        String title;
        Drawable backgroundDrawable;
        boolean isSelected;
        Drawable iconDrawable;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a request that arrives during
        // binding marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        item = this.item;
        iconDrawable = null;
        backgroundDrawable = null;
        title = null;

        if ((dirtyFlags & 3L) != 0) {
            isSelected = item != null ? item.isSelected() : false;
            title = item != null ? item.getTitle() : null;

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isSelected ? 40L : 20L;
            }

            // Example: when item.isSelected() is true, the first drawable is picked for both the
            // root and the icon; when it is false or the item is null, the second is picked.
            backgroundDrawable = isSelected
                    ? AppCompatResources.getDrawable(this.root.getContext(), 2131230873)
                    : AppCompatResources.getDrawable(this.root.getContext(), 2131231735);

            iconDrawable = isSelected
                    ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131230935)
                    : AppCompatResources.getDrawable(this.iconView.getContext(), 2131231761);
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.root.setBackground(backgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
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
            this.dirtyFlags = 2L;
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
