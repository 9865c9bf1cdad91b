/*
 * Abstract base holding a title and a ShimmerFrameLayout. It reserves one observed field for a
 * subclass, as the 1 passed to the superclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

    public ShimmerBinding(Object bindingComponent, View root, android.widget.TextView titleText, com.facebook.shimmer.ShimmerFrameLayout shimmerView) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.shimmerView = shimmerView;
    }
}
