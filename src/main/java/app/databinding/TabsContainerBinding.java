/*
 * Binds a layout holding a tab layout and a pager, with no variables and nothing to write on a
 * rebind. Construction fills three slots through mapBindings, clears the ConstraintLayout's tag
 * and queues one rebind, whose only effect is to clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsContainerBinding extends TabsBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Each key is paired with the slot mapBindings stores that view in; slot 0 is the
        // ConstraintLayout cleared below.
        sViewsWithIds.put(2131362392, 1);
        sViewsWithIds.put(2131362393, 2);
    }

    public TabsContainerBinding(View view, ViewPager2 viewPager2, TabLayout tabLayout, Object obj) {
        super(view, viewPager2, tabLayout, obj);
    }

    /**
     * Three slots, 0 to 2: the tab layout at 1 and the pager at 2. The pager is passed before
     * the tab layout.
     */
    public TabsContainerBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TabsContainerBinding(View root, Object[] bindings) {
        this(root, (ViewPager2) bindings[2], (TabLayout) bindings[1], null);
        // All bits set, then invalidateAll narrows the flags to 1 and queues a rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind just resets the flag and hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
