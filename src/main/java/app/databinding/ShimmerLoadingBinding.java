/*
 * Binds a loading layout with a shimmer container and a title on top of ShimmerBinding, with no
 * settable variables. Observable slot 0 feeds onFieldChange, which marks bit 1 dirty;
 * invalidateAll sets bit 4. executeBindings writes the translated empty-refill title only on a
 * full refresh. It updates the shimmer view's visibility whenever any bit in mask 7 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import androidx.databinding.ViewDataBinding;

public final class ShimmerLoadingBinding extends ShimmerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362711, 3);
        sViewsWithIds.put(2131362647, 4);
        sViewsWithIds.put(2131362165, 5);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only observable slot 0 is handled; a change reported for any other slot returns false.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelNoRefillsText((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeViewModelNoRefillsText(androidx.lifecycle.LiveData liveData, int i) {
        // Only change id 0 marks bit 1 dirty; a true result tells the library that a rebind is
        // needed.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public ShimmerLoadingBinding(Object obj, View view, TextView textView, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, textView, shimmerFrameLayout);
    }

    public ShimmerLoadingBinding(View root) {
        this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots, 0 to 5. The shimmer container is slot 1, the title slot 2 and the
        // recycler slot 3.
        // The constructor takes only the title and the shimmer layout. Those are also the
        // two fields whose tags are cleared below.
        this(bindingComponent, root, (TextView) bindings[2], (ShimmerFrameLayout) bindings[1]);
        // All bits set until invalidateAll below narrows them to 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = 0;
        // Mask 7 covers bits 1, 2 and 4, so both a slot-0 change (j = 1) and a full refresh (j =
        // 4) reach the visibility update.
        if ((j & 7) != 0) {
            updateLiveDataRegistration(0, null);
            boolean isEmpty = ViewDataBinding.safeUnbox((Boolean) null);
            if ((j & 7) != 0) {
                j = isEmpty ? j | 16 : j | 8;
            }
            i = isEmpty ? 8 : 0;
        }
        // Only bit 4 rewrites the title, so a slot-0 change (j = 1) leaves it as it is.
        if ((j & 4) != 0) {
            TextViewBindingAdapter.setText(this.titleText, LabelTranslator.translateOn("msg_empty_refill", ScreenSource.PrescriptionTab));
        }
        if ((j & 7) != 0) {
            this.shimmerView.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
