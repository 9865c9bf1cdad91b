/*
 * Concrete binding for the card layout. It maps eight views into slots, passes seven of them to
 * PatientCardBaseBinding and has no expressions to apply. invalidateAll sets bit 1 and requests a
 * rebind, but executeBindings only clears the flags, so a rebind changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class PatientCardBinding extends PatientCardBaseBinding {

    /**
     * Seven view ids mapped to slots 1 to 7; slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray viewMap = new SparseIntArray();
        viewMap.put(2131363184, 1);
        viewMap.put(2131362977, 2);
        viewMap.put(2131362448, 3);
        viewMap.put(2131363197, 4);
        viewMap.put(2131362972, 5);
        viewMap.put(2131362238, 6);
        viewMap.put(2131363041, 7);

        viewIdMap = viewMap;
    }

    /**
     * Used by the private constructor. The base class stores these arguments, in order, as
     * titleText, root, avatar, card, subtitleText, nameText and statusText.
     */
    public PatientCardBinding(Object bindingComponent,
                              View root,
                              TextView relationText,
                              ConstraintLayout rootLayout,
                              ShapeableImageView imageView,
                              CardView cardView,
                              TextView kidAgeText,
                              AppCompatTextView nameText,
                              AppCompatTextView statusText) {
        super(bindingComponent, root, relationText, rootLayout, imageView, cardView, kidAgeText, nameText, statusText);
    }

    public PatientCardBinding(View root) {
        // Eight slots, filled from the id map and the root tag.
        this(null, root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private PatientCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots, 0 to 7. The root at slot 0 is a LinearLayoutCompat, and
        // the cast must match it.
        // The constructor takes message, content, image, card, action, title
        // and subtitle, which is slots 6, 3, 5, 2, 7, 1 and 4.
        this(bindingComponent, root, (TextView) bindings[6], (ConstraintLayout) bindings[3], (ShapeableImageView) bindings[5],
                (CardView) bindings[2], (TextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        // The -1 is replaced by 1 in invalidateAll below.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root view so DataBindingUtil can find this binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
