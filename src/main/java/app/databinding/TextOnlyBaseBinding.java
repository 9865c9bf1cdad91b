package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingHelper;

public abstract class TextOnlyBaseBinding extends BindingHelper
{
    public String textValue;
    public final AppCompatTextView textView;

    /**
     * No observable slots; textValue is a plain field, not observed.
     */
    public TextOnlyBaseBinding(final Object bindingComponent, final View view, final AppCompatTextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
