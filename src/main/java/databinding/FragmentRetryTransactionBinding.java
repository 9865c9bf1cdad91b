package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the retry-transaction screen: the toolbar's navigation icon.
 */
public abstract class FragmentRetryTransactionBinding extends ViewDataBinding {
    public final ImageView ivNavigation;

    public FragmentRetryTransactionBinding(Object obj, View view, ImageView ivNavigation) {
        super(obj, view, 0);
        this.ivNavigation = ivNavigation;
    }
}
