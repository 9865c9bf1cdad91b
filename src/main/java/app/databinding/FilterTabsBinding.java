/*
 * Binds a screen with a tab layout, a ViewPager2 and an included top_bar_filter layout whose own
 * binding, pageContent, is nested in this one. It binds nothing of its own: executeBindings only
 * runs the child's pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed down to pageContent. The child is watched as local field 0, so its field-0 changes mark
 * this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;

public final class FilterTabsBinding extends TabbedPagerBinding2 {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0, the root, includes top_bar_filter at slot 1 with the given layout id.
        sIncludes.setIncludes(0,
                new String[]{"top_bar_filter"},
                new int[]{1},
                new int[]{2131558757});
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager are found by id, at slots 2 and 3.
        sViewsWithIds.put(2131362720, 2);
        sViewsWithIds.put(2131362723, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child is run from this pass, so executing pending bindings here also refreshes the
        // included bar.
        executeBindingsOn(this.pageContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set or the child has pending bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pageContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind reaches the included layout.
        this.pageContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageContent((ActionItemBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageContent(ActionItemBaseBinding pageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets LiveData bound inside the included layout follow the same owner.
        this.pageContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This path sets no flags and does not call invalidateAll; only the root-view constructor
     * does.
     */
    public FilterTabsBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 pager, ActionItemBaseBinding pageContent) {
        super(bindingComponent, root, tabLayout, pager, pageContent);
    }

    /**
     * Binding of fragment_all_orders. Four slots, 0 to 3: the top_bar_filter include at 1, the
     * tab layout at 2 and the pager at 3.
     */
    public FilterTabsBinding(View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterTabsBinding(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TabLayout) bindings[2], (ViewPager2) bindings[3],
                (ActionItemBaseBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers pageContent as a binding contained in this one.
        setContainedBinding(this.pageContent);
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
