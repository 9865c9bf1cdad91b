/*
 * Abstract binding holding one TextView. It observes no fields and leaves the binding logic to
 * subclasses such as TextVisibilityBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBaseBinding(Object bindingComponent,
                                 View root,
                                 TextView  textView) {
        super(bindingComponent, root, 0 /* LocalFieldId Count */);

        this.textView = textView;
    }
}
