/*
 * Holds a single text view and the string to show in it for TextOnlyBinding; the zero slot count
 * means no observable drives its rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding
{
    public String textValue;
    public final AppCompatTextView textView;

    public TextOnlyBaseBinding(final Object bindingComponent, final View view, final AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
