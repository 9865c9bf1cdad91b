/*
 * Binds a PDF viewer screen with a back button and a PdfRendererView. On a full invalidation, the
 * back button gets mCallback13 as its click listener, and onClick hands the press to the view
 * model's onBackClicked. No fields are observed and no variables are set, so the flags only go
 * from 0x2 after invalidateAll back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.ui.state.BaseViewModel;

import com.rajat.pdfviewer.PdfRendererView;

public final class PdfViewerBinding2 extends PdfViewerBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mCallback13;

    static {
        // The renderer has no binding tag and is found by id at slot 2; the back button is tagged
        // at slot 1.
        sViewsWithIds.put(2131362801, 2);
    }

    public PdfViewerBinding2(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private PdfViewerBinding2(View root, Object[] bindings) {
        super(null, root,
                (AppCompatImageView) bindings[1],
                (PdfRendererView) bindings[2]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback13 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored, so every click handled here means back.
        BaseViewModel vm = viewModel;
        if (vm != null) {
            // With no view model bound, the click does nothing.
            vm.onBackClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x2 is set only by invalidateAll, so the listener is reattached on each full rebind.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback13);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
