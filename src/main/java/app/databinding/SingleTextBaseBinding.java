package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts that bind a single TextView and carry no variables.
 */
public abstract class SingleTextBaseBinding extends Y3.m_2 {

    public final TextView textView;

    public SingleTextBaseBinding(Object bindingComponent,
                                 View root,
                                 TextView  textView) {
        super(0 /* LocalFieldId Count */, root, bindingComponent);

        this.textView = textView;
    }
}
