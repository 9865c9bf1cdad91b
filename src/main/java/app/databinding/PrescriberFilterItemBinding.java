/*
 * Holds a prescriber filter row's name text and checkbox, together with the prescriber, row
 * position and click listener that a subclass binds. The setters for position and listener are
 * left to that subclass.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.ViewDataBinding;
import app.refill.filter.FilterClickListener;

public abstract class PrescriberFilterItemBinding extends ViewDataBinding {
    public AllRefillResponses.FilterParams.Prescriber prescriber;
    public int position;
    public FilterClickListener listener;
    public final TextView nameView;
    public final AppCompatCheckBox checkBox;

    public PrescriberFilterItemBinding(Object bindingComponent, View root, TextView nameView, AppCompatCheckBox checkBox) {
        // Zero observable local fields: nothing bound by this row notifies changes on its own.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.checkBox = checkBox;
    }

    public abstract void setPosition(int position);

    public abstract void setListener(FilterClickListener listener);
}
