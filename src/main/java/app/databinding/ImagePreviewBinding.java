/*
 * Binds an image preview layout: it takes two shapeable image views from slots filled by
 * mapBindings, then on a rebind loads the current imageUrl into secondaryImage through
 * ImageBindingAdapters.loadImage. invalidateAll sets bit 2, and executeBindings loads the image
 * whenever either of the two low bits is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import images.ImageBindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImagePreviewBinding extends ShapeImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362246, 2);
    }

    public ImagePreviewBinding(Object obj, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        super(obj, view, shapeableImageView, shapeableImageView2);
    }

    public ImagePreviewBinding(View root) {
        // mapBindings fills a three-slot array from the root view; the private constructor takes
        // the views out of it by index.
        this(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1]);
        // Starts with every bit set, then invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.secondaryImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        String str = this.imageUrl;
        // Mask 3 covers bits 1 and 2. After construction the flags are 2, and 2 & 3 = 2, so the
        // first rebind loads the image; a rebind with neither bit set leaves the view untouched.
        if ((j & 3) != 0) {
            ImageBindingAdapters.loadImage(this.secondaryImage, str, null);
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
