/*
 * Binds a layout with only a tab layout and a pager, found by id at slots 1 and 2. Nothing is
 * bound, so executeBindings only clears the flags. invalidateAll sets 0x1, so hasPendingBindings
 * reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsInnerBinding extends TabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362392, 1);
        sViewsWithIds.put(2131362393, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written; the pass only clears the pending state.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves the flags at 0 and skips invalidation; the root-view constructor below does both.
     */
    public TabsInnerBinding(View root, ViewPager2 pager, TabLayout tabLayout, Object bindingComponent) {
        super(root, pager, tabLayout, bindingComponent);
    }

    public TabsInnerBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TabsInnerBinding(View root, Object[] bindings) {
        // bindings[2] is the pager and bindings[1] the tab layout, matching the id map above.
        this(root, (ViewPager2) bindings[2], (TabLayout) bindings[1], null);
        this.mDirtyFlags = -1L;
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
