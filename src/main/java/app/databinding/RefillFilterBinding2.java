/*
 * Declares the binding for one refill filter item, holding its filter status, list position and
 * FilterClickListener. RefillFilterItemBinding implements the two setters by storing the value and
 * requesting a rebind.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.view.View;

import app.refill.filter.FilterClickListener;
import androidx.databinding.ViewDataBinding;

public abstract class RefillFilterBinding2 extends ViewDataBinding {
    public AllRefillResponses.FilterParams.Status filterStatus;
    public int position;
    public FilterClickListener clickHandler;

    public RefillFilterBinding2(int layoutRes, View root, Object dataBinding) {
        super(dataBinding, root, layoutRes);
    }

    public abstract void setClickHandler(FilterClickListener clickHandler);

    public abstract void setPosition(int position);
}
