/*
 * Binds a quantity sheet whose title and confirm button get fixed texts translated for
 * ScreenSource.BottomSheetChooseQty. Nothing is observed. invalidateAll sets bit 0x2, the next
 * executeBindings writes both texts and clears the flags, and later passes do nothing until
 * another invalidation. The recycler is only held for callers to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuantitySheetBinding extends QuantitySheetBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two untagged ids map to slots 3 and 4.
        sViewsWithIds.put(2131363283, 3);
        sViewsWithIds.put(2131362937, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The button gets the sheet_action_confirm text and the title the sheet_choose_qty
            // text, both under the same screen source.
            TextViewBindingAdapter.setText(this.confirmButton, LabelTranslator.translateOn("sheet_action_confirm", ScreenSource.BottomSheetChooseQty));
            TextViewBindingAdapter.setText(this.titleText, LabelTranslator.translateOn("sheet_choose_qty", ScreenSource.BottomSheetChooseQty));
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This path leaves mDirtyFlags at its default 0 and does not invalidate, so no text is set
     * until invalidateAll is called.
     */
    public QuantitySheetBinding(View root, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, Object bindingComponent) {
        super(root, confirmButton, titleText, recyclerView, bindingComponent);
    }

    public QuantitySheetBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    /**
     * The constructor takes the button, then the title, then the recycler, so the arguments are
     * not in slot order. The divider at slot 3 is mapped but not kept.
     */
    private QuantitySheetBinding(View root, Object[] bindings) {
        this(root, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[4], null);
        // Set to -1, then replaced with 0x2 by invalidateAll.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags only on the tagged views; the recycler, found by id, is left as it is.
        this.titleText.setTag(null);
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
