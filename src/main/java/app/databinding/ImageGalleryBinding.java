/*
 * Supplies the title text and four image views of an ImageGridBinding from a seven-slot array
 * mapped by id. It writes nothing to those views: executeBindings only clears the dirty flags. The
 * constructor sets all flag bits, clears the root tag and calls invalidateAll. That call leaves
 * the value 1 and requests a rebind, which resets it to zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public final class ImageGalleryBinding extends ImageGridBinding {
    public long dirtyFlags;

    /**
     * Slots 1 to 6 all come from ids. Slot 1 is mapped but is not handed to the base class.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131362423, 1);
        viewsWithIds.put(2131362425, 2);
        viewsWithIds.put(2131362804, 3);
        viewsWithIds.put(2131363275, 4);
        viewsWithIds.put(2131362317, 5);
        viewsWithIds.put(2131362946, 6);
    }

    public ImageGalleryBinding(final Object _bindingComponent, final View _root,
            final TextView titleText,
            final com.google.android.material.imageview.ShapeableImageView imageOne,
            final com.google.android.material.imageview.ShapeableImageView imageTwo,
            final com.google.android.material.imageview.ShapeableImageView imageThree,
            final com.google.android.material.imageview.ShapeableImageView imageFour) {
        super(_bindingComponent, _root, titleText, imageOne, imageTwo,
                imageThree, imageFour);
    }

    public ImageGalleryBinding(View root) {
        this(null, root, mapBindings(null, root, 7, null, viewsWithIds));
    }

    private ImageGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: titleText is slot 5, and images one to four are
        // slots 2, 3, 6 and 4.
        this(bindingComponent, root, (TextView) bindings[5], (com.google.android.material.imageview.ShapeableImageView) bindings[2],
                (com.google.android.material.imageview.ShapeableImageView) bindings[3],
                (com.google.android.material.imageview.ShapeableImageView) bindings[6],
                (com.google.android.material.imageview.ShapeableImageView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is all a pass does, so hasPendingBindings turns false once the first rebind has
        // run.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
