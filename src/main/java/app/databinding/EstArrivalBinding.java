/*
 * Binds the live-tracking sheet labels. Four AppCompatTextViews are taken from the mapped array,
 * and two of them, deliveryDateLabel and arrivalTimeLabel, get text from LabelTranslator on the
 * LiveTracking screen source. Bit 1 of dirtyFlags marks those labels as needing to be written.
 * invalidateAll sets the bit and asks for a rebind, and executeBindings reads and clears it under
 * the lock before writing the text.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.LabelTranslator;
import app.deeplink.ScreenSource;

public final class EstArrivalBinding extends SheetLabelsBinding {
    public long dirtyFlags;

    /**
     * Slots 3 to 5 come from these ids, while slots 1 and 2, the two translated labels, come from
     * binding tags.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131362177, 3);
        viewsWithIds.put(2131363191, 4);
        viewsWithIds.put(2131362169, 5);
    }

    public EstArrivalBinding(final Object _bindingComponent, final View _root,
            final androidx.appcompat.widget.AppCompatTextView deliveryDateLabel,
            final androidx.appcompat.widget.AppCompatTextView firstText,
            final androidx.appcompat.widget.AppCompatTextView arrivalTimeLabel,
            final androidx.appcompat.widget.AppCompatTextView fourthText) {
        super(_bindingComponent, _root, deliveryDateLabel, firstText,
                arrivalTimeLabel, fourthText);
    }

    public EstArrivalBinding(View root) {
        this(null, root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private EstArrivalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the delivery-date label and slot 2 the arrival-time label, slot 5 becomes
        // firstText and slot 4 becomes fourthText, and slot 3 is not passed on.
        this(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clears the tags on the two tagged labels and on the root, now that the views are held in
        // fields.
        this.deliveryDateLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrivalTimeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets a concurrent invalidateAll set bit 1
        // again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both labels are translated again on each pass that carries bit 1, so a changed
        // translation shows after invalidateAll and the next rebind.
        if ((dirtyFlags & 1) != 0) {
            TextViewBindingAdapter.setText(
                deliveryDateLabel,
                LabelTranslator.translateOn("sheet_delivery_date_label", ScreenSource.LiveTracking)
            );
            TextViewBindingAdapter.setText(
                arrivalTimeLabel,
                LabelTranslator.translateOn("est_arrival_time_label", ScreenSource.LiveTracking)
            );
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
