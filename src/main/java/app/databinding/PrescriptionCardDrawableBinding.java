/*
 * Runs the same row logic as the plain prescription card and adds a container background chosen by
 * the item's selected flag. The setters set bits 1 (item), 2 (count) and 4 (total) and request a
 * rebind, while invalidateAll sets 16, which masks 0x11, 0x12 and 0x14 all include.
 * executeBindings copies and zeroes the flags under the lock. It then derives the texts and the
 * drawable from the item and the visibilities from count and total, and applies each group only
 * when its mask is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.ui.callbacks.RefillItem;
import androidx.appcompat.content.res.AppCompatResources;

public final class PrescriptionCardDrawableBinding extends ViewDataBinding {

    public RefillItem item;
    public Integer count;
    public Integer total;
    public final View separatorTop;
    public final View separatorBottom;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView labelView;
    public final View container;
    public long dirtyFlags;

    public PrescriptionCardDrawableBinding(View view) {
        // mapBindings collects nine tagged views with no id table, with the root at slot 0; the
        // constructor clears each binding tag after storing the view.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private PrescriptionCardDrawableBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.separatorTop = (View) bindings[2];
        this.separatorBottom = (View) bindings[3];
        this.titleView = (AppCompatTextView) bindings[5];
        this.subtitleView = (AppCompatTextView) bindings[6];
        this.valueView = (AppCompatTextView) bindings[7];
        this.detailView = (AppCompatTextView) bindings[8];
        this.labelView = (AppCompatTextView) bindings[4];
        this.container = (View) bindings[1];
        this.dirtyFlags = -1L;
        this.separatorTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.separatorBottom.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        this.labelView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets bit 1 and notifies property 26, so the next pass refreshes the texts and the background.
     */
    public final void setItem(RefillItem refillItem) {
        this.item = refillItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    /**
     * Sets bit 2, so the next pass recomputes the separator, title, subtitle, value, detail and
     * label visibilities.
     */
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Sets bit 4, so only the container's visibility is recomputed.
     */
    public final void setTotal(Integer num) {
        this.total = num;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefillItem refillItem = this.item;
        Integer countValue = this.count;
        Integer totalValue = this.total;
        // 0x11: item changed, 0x12: count changed, 0x14: total changed.
        long itemDirty = dirty & 0x11L;
        String value = null;
        String label;
        String detail;
        Drawable background;
        if (itemDirty != 0L) {
            boolean selected;
            // A null item gives null texts and selected false, so the unselected background is
            // still loaded and set.
            if (refillItem != null) {
                value = refillItem.value;
                label = refillItem.label;
                selected = refillItem.selected;
                detail = refillItem.detail;
            } else {
                detail = null;
                label = null;
                selected = false;
            }
            if (itemDirty != 0L) {
                dirty |= selected ? 256L : 128L;
            }
            // The drawable is resolved against the container's context on every item pass;
            // selected picks the first resource id.
            background = AppCompatResources.getDrawable(this.container.getContext(), selected ? 2131231375 : 2131231532);
        } else {
            detail = null;
            background = null;
            label = null;
        }
        long countDirty = dirty & 0x12L;
        // GONE, which the subtitle case below uses when the view is hidden.
        int hidden = 8;
        int position;
        boolean isOne;
        boolean isZero;
        int titleVisibility;
        int labelVisibility;
        int detailVisibility;
        if (countDirty != 0L) {
            // A null count unboxes to 0 and takes the position-0 layout.
            position = ViewDataBinding.safeUnbox(countValue);
            isOne = position == 1;
            boolean isTwo = position == 2;
            isZero = position == 0;
            if (countDirty != 0L) {
                dirty |= isOne ? 4096L : 2048L;
            }
            if ((dirty & 0x12L) != 0L) {
                dirty |= isTwo ? 1048576L : 524288L;
            }
            if ((dirty & 0x12L) != 0L) {
                // The not-zero result carries bit 0x8000, which is the bit the isThree test reads.
                dirty |= isZero ? 4259904L : 2129952L;
            }
            // Position 2 shows the title, 1 the label and 0 the detail; each one is GONE (8)
            // otherwise.
            titleVisibility = isTwo ? 0 : 8;
            labelVisibility = isOne ? 0 : 8;
            detailVisibility = isZero ? 0 : 8;
        } else {
            // Not applied: the visibility block runs only under 0x12, the same condition as the
            // branch above.
            position = 0;
            titleVisibility = 0;
            isZero = false;
            isOne = false;
            labelVisibility = 0;
            detailVisibility = 0;
        }
        long totalDirty = dirty & 0x14L;
        int containerVisibility;
        if (totalDirty != 0L) {
            // A total of 1 gives GONE for the container; any other total, or null read as 0, gives
            // VISIBLE.
            boolean notOne = ViewDataBinding.safeUnbox(totalValue) != 1;
            if (totalDirty != 0L) {
                dirty |= notOne ? 1024L : 512L;
            }
            containerVisibility = notOne ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        // When count is dirty, bit 0x8000 is set for every non-zero count, so in that case this
        // reduces to position == 3.
        boolean isThree = (dirty & 0x8000L) != 0L && position == 3;
        long separatorDirty = dirty & 0x12L;
        int topVisibility;
        int bottomVisibility;
        if (separatorDirty != 0L) {
            // Position 0 joins position 1: the top separator is VISIBLE and the bottom is
            // INVISIBLE (4). Every other position swaps them, so the row keeps the separator's
            // space.
            if (isZero) {
                isOne = true;
            }
            if (separatorDirty != 0L) {
                dirty |= isOne ? 16793600L : 8396800L;
            }
            topVisibility = isOne ? 0 : 4;
            bottomVisibility = isOne ? 4 : 0;
        } else {
            topVisibility = 0;
            bottomVisibility = 0;
        }
        long subtitleDirty = dirty & 0x12L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            // The subtitle and value show for positions 0 and 3. Example: count 2 shows the title,
            // hides the subtitle, value, label and detail, and makes the top separator invisible
            // and the bottom one visible.
            if (isZero) {
                isThree = true;
            }
            if (subtitleDirty != 0L) {
                dirty |= isThree ? 262144L : 131072L;
            }
            subtitleVisibility = isThree ? 0 : hidden;
        } else {
            subtitleVisibility = 0;
        }
        if ((0x12L & dirty) != 0L) {
            this.separatorTop.setVisibility(topVisibility);
            this.separatorBottom.setVisibility(bottomVisibility);
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.valueView.setVisibility(subtitleVisibility);
            this.detailView.setVisibility(detailVisibility);
            this.labelView.setVisibility(labelVisibility);
        }
        if ((0x11L & dirty) != 0L) {
            // Three views receive the same label text, and only their visibility decides which one
            // the user sees.
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.subtitleView, label);
            TextViewBindingAdapter.setText(this.valueView, value);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.labelView, label);
            // Set only when an item bit or a full rebind is pending, so a count or total change
            // keeps the current background.
            this.container.setBackground(background);
        }
        if ((dirty & 0x14L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 makes every group mask match, so the texts, the background and all
            // visibilities refresh from the current fields.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes variable ids 5, 19 and 26 to the typed setters. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setCount((Integer) variable);
        }
        else if (19 == variableId) {
            setTotal((Integer) variable);
        }
        else if (26 == variableId) {
            setItem((RefillItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
