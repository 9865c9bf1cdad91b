/*
 * Binding for a screen with a tab bar over a ViewPager2: it maps three slots and passes the pager
 * and tabs to TabbedPagerBinding. No expression is bound, so executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class OrdersTabsBinding extends TabbedPagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slot 1 (tab layout) and slot 2 (pager) are found by these ids; only slot 0, the root, is
        // found by its binding tag.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362778, 1);
        sparseIntArray.put(2131362771, 2);
    }

    public OrdersTabsBinding(View view, ViewPager2 viewPager2, TabLayout tabLayout, Object obj) {
        super(view, viewPager2, tabLayout, obj);
    }

    public OrdersTabsBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private OrdersTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ViewPager2 and slot 1 to TabLayout to fit the base constructor's
        // order: root, pager, tabs, component.
        this(root, (ViewPager2) bindings[2], (TabLayout) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
