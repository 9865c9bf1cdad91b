/*
 * Abstract base holding four AppCompatTextViews of a sheet layout. EstArrivalBinding fills them
 * and writes translated text into deliveryDateLabel and arrivalTimeLabel. It tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SheetLabelsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView deliveryDateLabel;

    public final androidx.appcompat.widget.AppCompatTextView firstText;

    public final androidx.appcompat.widget.AppCompatTextView arrivalTimeLabel;

    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    /**
     * Parameters are taken in field order, which is not the slot order EstArrivalBinding reads
     * from its array.
     */
    public SheetLabelsBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatTextView deliveryDateLabel,
            androidx.appcompat.widget.AppCompatTextView firstText,
            androidx.appcompat.widget.AppCompatTextView arrivalTimeLabel,
            androidx.appcompat.widget.AppCompatTextView fourthText) {
        super(_bindingComponent, _root, 0);
        this.deliveryDateLabel = deliveryDateLabel;
        this.firstText = firstText;
        this.arrivalTimeLabel = arrivalTimeLabel;
        this.fourthText = fourthText;
    }
}
