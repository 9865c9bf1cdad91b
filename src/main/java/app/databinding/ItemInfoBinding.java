/*
 * Base that holds a container view and the title and subtitle text views of an info item; its
 * constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final View mContainer;
    public final TextView mSubtitle;
    public final TextView mTitle;

    public ItemInfoBinding(View view, View view2, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.mContainer = view2;
        this.mTitle = textView;
        this.mSubtitle = textView2;
    }
}
