/*
 * Binding for a layout of text views with no binding expressions. It keeps only the view
 * references and the pending-work flag, so executeBindings has nothing to apply beyond clearing
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MultiTextBinding extends MultiTextBaseBinding {

    /**
     * Eight view ids mapped to slots 1 to 8; slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362868, 1);
        viewIdMap.put(2131362011, 2);
        viewIdMap.put(2131362717, 3);
        viewIdMap.put(2131362712, 4);
        viewIdMap.put(2131361915, 5);
        viewIdMap.put(2131362776, 6);
        viewIdMap.put(2131362719, 7);
        viewIdMap.put(2131362709, 8);
    }

    public MultiTextBinding(final Object bindingComponent, final View root, final TextView btnShowProfile, final TextView tvDate, final TextView tvName, final TextView tvPrescribedBy, final TextView tvVisit, final TextView tvVisitBy, final TextView tvVisitType) {
        // Used by the private constructor, which supplies the views from the mapped slots.
        super(bindingComponent, root, btnShowProfile, tvDate, tvName, tvPrescribedBy, tvVisit, tvVisitBy, tvVisitType);
    }

    public MultiTextBinding(View root) {
        // Nine slots: the id map fills slots 1 to 8 and the root tag fills slot 0.
        this(null, root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private MultiTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots, 0 to 8. Seven TextViews are passed, plus the status card at slot 2
        // which is only read. Only slot 0 has its tag cleared here.
        // The constructor takes date, price, date title, status, price title, items and
        // title, which is slots 5, 8, 4, 3, 7, 6 and 1. All seven are TextView.
        this(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
        // The -1 is replaced by 1 in invalidateAll below, which also requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false after the first
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean executeSelf = false;

        return executeSelf;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
