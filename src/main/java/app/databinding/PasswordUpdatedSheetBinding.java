package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sheet binding that sets only the subtitle text, using the same "message" key and screen as
 * PasswordUpdatedBinding. The action button text is not set here.
 */
public final class PasswordUpdatedSheetBinding extends PasswordSheetBinding {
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
        sViewsWithIds = sparseIntArray;
        // These untagged views go to slots 2, 3 and 4.
        sparseIntArray.put(2131362052, 2);
        sparseIntArray.put(2131363126, 3);
        sparseIntArray.put(2131362107, 4);
    }

    public PasswordUpdatedSheetBinding(Object obj, View view, View view2, 
            TextView textView, AppCompatButton appCompatButton) {
        super(obj, view, view2, textView, appCompatButton);
    }

    public PasswordUpdatedSheetBinding(View root) {
        // The id table passed must belong to this class. A table from another binding class
        // would map the slots for a different layout.
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 1 is the message view, passed after the divider from slot 2. The animation at slot 3
     * is mapped but not kept, and the button comes from slot 4.
     */
    private PasswordUpdatedSheetBinding(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (View) bindings[2], (TextView) bindings[1],
                (AppCompatButton) bindings[4]);
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is the full-invalidate bit, so the subtitle is set again on every invalidateAll.
        if ((2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, LabelTranslator.translateOn("message", 
                    ScreenSource.PasswordUpdatedBottomSheet));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
