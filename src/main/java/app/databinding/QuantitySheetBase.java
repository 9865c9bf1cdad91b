/*
 * Abstract base for a quantity-choice sheet, holding its confirm button, recycler view and title,
 * with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class QuantitySheetBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Arguments come in the order root, button, title, recycler, component, which differs from the
     * field order.
     */
    public QuantitySheetBase(View root, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
