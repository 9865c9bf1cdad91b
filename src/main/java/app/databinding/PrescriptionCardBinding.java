/*
 * Shows one row of a refill card, taking its texts from a RefillItem. Which views are visible
 * depends on the row's position (count) and on the list size (total). Each setter stores its
 * value, ORs its own dirty bit (item 1, count 2, total 4) and requests a rebind, while
 * invalidateAll sets bit 16, which every mask below includes. executeBindings snapshots and clears
 * the flags under the lock, then updates only the groups whose mask matches: visibilities for
 * count, texts for item, and the container for total.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.ui.callbacks.RefillItem;

public final class PrescriptionCardBinding extends ViewDataBinding {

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

    public PrescriptionCardBinding(View view) {
        // Nine slots and no id table: the root sits at 0 and eight tagged views at 1 to 8, and
        // their binding tags are cleared below once the views are captured.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private PrescriptionCardBinding(View view, Object[] bindings) {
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
     * Sets bit 1 and notifies property 26, so the next pass refreshes the texts.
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
     * Bit 2 feeds the 0x12 mask, so a new position rebuilds every visibility except the
     * container's; property 5 is the id that setVariable routes to this setter.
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
     * Bit 4 reaches only the 0x14 mask, which covers the container's visibility.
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
        String value;
        String label;
        String detail;
        // 0x11: item changed, 0x12: count changed, 0x14: total changed.
        if ((dirty & 0x11L) != 0L && refillItem != null) {
            value = refillItem.value;
            label = refillItem.label;
            detail = refillItem.detail;
        } else {
            // Reached when the item is null or only count or total changed. If the item is null
            // during an item pass, the text block below clears the views; otherwise that block is
            // skipped.
            value = null;
            detail = null;
            label = null;
        }
        long countDirty = dirty & 0x12L;
        int position;
        boolean isOne;
        boolean isZero;
        int labelVisibility;
        int titleVisibility;
        int detailVisibility;
        if (countDirty != 0L) {
            // safeUnbox turns a null count into 0, so a missing position is laid out like position
            // 0.
            position = ViewDataBinding.safeUnbox(countValue);
            isOne = position == 1;
            boolean isTwo = position == 2;
            isZero = position == 0;
            if (countDirty != 0L) {
                dirty |= isOne ? 1024L : 512L;
            }
            if ((dirty & 0x12L) != 0L) {
                dirty |= isTwo ? 262144L : 131072L;
            }
            if ((dirty & 0x12L) != 0L) {
                // The not-zero value includes bit 0x2000, which the isThree test below reads.
                dirty |= isZero ? 1065024L : 532512L;
            }
            // The visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Position 1
            // shows the label, 2 shows the title and 0 shows the detail; every other position
            // hides all three.
            labelVisibility = isOne ? 0 : 8;
            titleVisibility = isTwo ? 0 : 8;
            detailVisibility = isZero ? 0 : 8;
        } else {
            position = 0;
            titleVisibility = 0;
            isZero = false;
            labelVisibility = 0;
            isOne = false;
            detailVisibility = 0;
        }
        long totalDirty = dirty & 0x14L;
        int containerVisibility;
        if (totalDirty != 0L) {
            // A total of 1 hides the whole container. Any other total shows it, including null,
            // which unboxes to 0.
            boolean notOne = ViewDataBinding.safeUnbox(totalValue) != 1;
            if (totalDirty != 0L) {
                dirty |= notOne ? 256L : 128L;
            }
            containerVisibility = notOne ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        // When count is dirty, bit 0x2000 is set for every non-zero position, so this is true for
        // position 3.
        boolean isThree = (dirty & 0x2000L) != 0L && position == 3;
        long separatorDirty = dirty & 0x12L;
        int topVisibility;
        int bottomVisibility;
        if (separatorDirty != 0L) {
            // Position 0 is treated like position 1 for the separators. Example: count 0 or 1
            // gives top 0 (visible) and bottom 4 (invisible), while count 2 gives top 4 and bottom
            // 0, so the row keeps the hidden line's space.
            if (isZero) {
                isOne = true;
            }
            if (separatorDirty != 0L) {
                dirty |= isOne ? 4198400L : 2099200L;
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
            // Position 0 also shows the subtitle and value, so they appear for positions 0 and 3.
            // Example: count 3 makes the subtitle and value visible and leaves the label, title
            // and detail gone.
            if (isZero) {
                isThree = true;
            }
            if (subtitleDirty != 0L) {
                dirty |= isThree ? 65536L : 32768L;
            }
            subtitleVisibility = isThree ? 0 : 8;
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
            // The title, subtitle and label all show the item's label; the block above decides
            // which of them is visible.
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.subtitleView, label);
            TextViewBindingAdapter.setText(this.valueView, value);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.labelView, label);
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
            // 16 lies outside the three setter bits but inside masks 0x11, 0x12 and 0x14, so every
            // group rebinds from the current fields.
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
        // These ids match the notifyPropertyChanged ids in the setters. Unknown ids return false,
        // and a value of the wrong type throws ClassCastException.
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
