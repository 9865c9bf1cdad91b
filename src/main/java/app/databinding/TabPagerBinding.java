/*
 * Binds a layout holding a TabLayout and a ViewPager2 with no data expressions, so the binding
 * state is a single dirty flag. The root constructor maps three slots and hands the pager and the
 * tab layout to the base class. It then clears the root's binding tag and requests one pass, which
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabPagerBaseBinding {

    /**
     * The two entries fill slots 1 and 2, which the private constructor casts to TabLayout and
     * ViewPager2; a mismatch throws ClassCastException.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362667, 1);
        viewIndexes.put(2131362668, 2);
    }

    public TabPagerBinding(View view, ViewPager2 viewPager2, TabLayout tabLayout, Object obj) {
        super(view, viewPager2, tabLayout, obj);
    }

    /**
     * Binding of fragment_notifications. Three slots: the tab layout at 1 and the pager at 2.
     */
    public TabPagerBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIndexes));
    }

    /**
     * The pager is passed first to the constructor.
     */
    private TabPagerBinding(View root, Object[] bindings) {
        this(root, (ViewPager2) bindings[2], (TabLayout) bindings[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass has nothing to apply beyond clearing the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
