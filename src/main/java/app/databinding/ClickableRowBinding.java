/*
 * Binds a clickable row made of a container, a label and a divider, taken from the first three
 * slots, which mapBindings fills from binding tags. The constructor stores the views, builds one
 * listener object and marks the row dirty. executeBindings then applies a background drawable, the
 * label text and the divider visibility under mask 9, and it attaches the listener to the
 * container under bit 8. No variables or observable fields feed the row, so each pass applies the
 * same values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

/**
 * Row that sends clicks to onClick with id 1. Its label is always set to null text.
 */
final public class ClickableRowBinding extends SingleViewBinding2 implements ClickListener {

    /**
     * Starts with every bit set; the invalidateAll at the end of the constructor replaces it with
     * 8 before any pass runs.
     */
    public long dirtyFlags = -1;

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    public final TextView label;

    public final View divider;

    // Listener
    public final com.google.android.material.datepicker.z clickListener; // callback

    public ClickableRowBinding(
            final View root) {
        // SingleViewBinding2 takes the field count first and the component last, so this means
        // zero observable fields, this root and no binding component.
        super(0, root, null);

        // Field assignments
        final var items = ViewDataBinding.mapBindings(null, root, 3, null, null);

        container = (androidx.appcompat.widget.LinearLayoutCompat) items[0];
        container.setTag(null);

        label = (TextView) items[1];
        label.setTag(null);

        divider = (View) items[2];
        divider.setTag(null);

        setRootTag(root);

        // Created once and kept, so every rebind attaches the same listener object.
        this.clickListener = new com.google.android.material.datepicker.z(this, 1, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Drawable drawable;
        final int dividerVisibility;
        // After invalidateAll the word is 8, and 8 & 9 = 8, so this branch loads the background
        // drawable and picks 8 (View.GONE) for the divider.
        if ((dirtyFlags & 9) != 0) {
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= 80L;
            }
            drawable = AppCompatResources.getDrawable(container.getContext(), 2131231762);
            dividerVisibility = 8;
        } else {
            dividerVisibility = 0;
            drawable = null;
        }

        // The listener is governed by bit 8, the bit invalidateAll sets, so it is attached on the
        // first pass and again after each full invalidation.
        if ((dirtyFlags & 8) != 0) {
            container.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 9) != 0) {
            container.setBackground(drawable);

            TextViewBindingAdapter.setText(
                label,
                null
            );
            divider.setVisibility(dividerVisibility);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 feeds both the listener branch and, through mask 9, the view updates, so this
            // one bit refreshes the whole row.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void onClick(final int viewId) {
        switch (viewId) {
            case 1 -> {
            }
            default -> {
                /* do nothing */
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
