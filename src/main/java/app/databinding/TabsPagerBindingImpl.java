/*
 * Binds a tabs-and-pager layout whose only bound content is an included filter top bar. The
 * binding has no variables or expressions of its own. It maps the views, makes the top bar a
 * contained binding, forwards invalidation, lifecycle owner and pending checks to it, and runs the
 * top bar's bindings on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBindingImpl
extends TabsPagerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include inside the root view at slot 0 fills slot 1 with its binding.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0
            , new String[] {"top_bar_filter"}
            , new int[] {1}
            , new int[] {2131558757});
        // The tab strip and the pager are found by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362872, 2);
        sViewsWithIds.put(2131362874, 3);
    }
    /**
     * Bits: 0x1 top bar changed, 0x2 full invalidation.
     */
    public long mDirtyFlags;

    public TabsPagerBindingImpl(Object _bindingComponent, View _root, TabLayout tabLayout,
            ViewPager2 viewPager, ActionItemBaseBinding topBar) {
        super(_bindingComponent, _root
            , tabLayout, viewPager, topBar);
    }

    public TabsPagerBindingImpl(View root) {
        // Four slots, 0 to 3. Slot 1 holds the top_bar_filter include.
        this(null, root, mapBindings(null, root, 4, includedLayouts, sViewsWithIds));
    }

    private TabsPagerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TabLayout) bindings[2], (ViewPager2) bindings[3],
                (ActionItemBaseBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Routes the top bar's rebind requests through this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the top bar as well, so a full rebind redraws both.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the top bar counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bits without reading them, because every pass does the same work: running the
        // top bar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar's LiveData observers follow the same owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ActionItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ActionItemBaseBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true, which schedules a rebind; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
