package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.integration.ViewDataBinding;

/**
 * Two shapeable images and an image URL. imageUrl is a plain field with no change notification at
 * this level.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {
    public String imageUrl;
    public final com.google.android.material.imageview.ShapeableImageView primaryImage;
    public final com.google.android.material.imageview.ShapeableImageView secondaryImage;

    public ShapeImageBinding(Object bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView primaryImage, com.google.android.material.imageview.ShapeableImageView secondaryImage) {
        super(0, root, bindingComponent);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
