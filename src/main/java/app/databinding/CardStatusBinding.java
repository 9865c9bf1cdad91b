package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no bound expressions. Its flags only record that a rebind was requested.
 */
public final class CardStatusBinding extends InfoRowBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // internal
    public long mDirtyFlags;

    static {
        // Pairs view ids with slots 1 to 4. None of them is read in this class.
        sViewsWithIds.put(2131362424, 1);
        sViewsWithIds.put(2131362184, 2);
        sViewsWithIds.put(2131363198, 3);
        sViewsWithIds.put(2131362148, 4);
    }

    public CardStatusBinding(@Nullable final Object bindingComponent, @NonNull final View root, TextView titleView,
                             ImageView iconView, TextView valueView) {
        super(bindingComponent, root, titleView, iconView, valueView);
    }

    public CardStatusBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CardStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots. The container at slot 2 is a LinearLayoutCompat that is
        // read here but not passed to the constructor.
        // The message from slot 4 is passed first, then the image from slot 1
        // and the title from slot 3.
        this(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions
        synchronized (this) {
            // There is nothing to apply, so binding just clears the bit that invalidateAll set.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
