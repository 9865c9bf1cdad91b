/*
 * Binding for a status banner layout whose views carry no binding expressions, so executeBindings
 * only clears the dirty word. The static id map sends six views to slots 1 to 6 of a seven-slot
 * array, with slot 0 being the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class StatusBannerBinding extends LayoutBindingBase {
    // View ids without binding expressions, mapped to their index in the bound views array
    public static final SparseIntArray bannerViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        bannerViewIdMap.put(2131362138, 1);
        bannerViewIdMap.put(2131361901, 2);
        bannerViewIdMap.put(2131362175, 3);
        bannerViewIdMap.put(2131363216, 4);
        bannerViewIdMap.put(2131363217, 5);
        bannerViewIdMap.put(2131362836, 6);
    }

    public StatusBannerBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public StatusBannerBinding(View root) {
        // Public entry point: maps the views, then the private constructor clears the root's tag
        // and records the binding on it.
        this(null, root, mapBindings(null, root, 7, null, bannerViewIdMap));
    }

    private StatusBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains to the int constructor with 0, so the base class receives the root and the
        // binding component.
        this(0, root, bindingComponent);
        // invalidateAll below overwrites this with 1, so a pending binding exists until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
