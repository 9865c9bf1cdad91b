/*
 * Abstract base holding two ShapeableImageView views and an imageUrl variable for subclasses to
 * bind; it observes no fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBinding extends ViewDataBinding {
    /**
     * Not final, so a subclass can set it after construction.
     */
    public String imageUrl;
    public final com.google.android.material.imageview.ShapeableImageView primaryImage;
    public final com.google.android.material.imageview.ShapeableImageView secondaryImage;

    public ShapeImageBinding(Object bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView primaryImage, com.google.android.material.imageview.ShapeableImageView secondaryImage) {
        super(bindingComponent, root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
