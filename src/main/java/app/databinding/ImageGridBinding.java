/*
 * Abstract base for a layout with one title text view and four ShapeableImageViews. Callers can
 * obtain a concrete subclass from the static inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView titleText;

    public final com.google.android.material.imageview.ShapeableImageView imageOne;

    public final com.google.android.material.imageview.ShapeableImageView imageTwo;

    public final com.google.android.material.imageview.ShapeableImageView imageThree;

    public final com.google.android.material.imageview.ShapeableImageView imageFour;

    public ImageGridBinding(Object _bindingComponent, View _root,
            TextView titleText,
            com.google.android.material.imageview.ShapeableImageView imageOne,
            com.google.android.material.imageview.ShapeableImageView imageTwo,
            com.google.android.material.imageview.ShapeableImageView imageThree,
            com.google.android.material.imageview.ShapeableImageView imageFour) {
        // Zero observable fields, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    /**
     * Inflates widget_selected_file through the app's binding mapper.
     */
    public static ImageGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ImageGridBinding, so the binding produced for this
        // layout must be an ImageGridBinding subclass, or a ClassCastException is thrown at
        // runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.widget_selected_file, root, attachToRoot);
    }
}
