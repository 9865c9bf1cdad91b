/*
 * Holds the RecyclerView and the constraint Group of a list layout for subclasses, and passes zero
 * local fields to ViewDataBinding because nothing here is observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListGroupBindingBase extends ViewDataBinding {
    public final RecyclerView listView;
    public final Group groupView;

    public ListGroupBindingBase(Object obj, View view, RecyclerView recyclerView, Group group) {
        super(obj, view, 0);
        this.listView = recyclerView;
        this.groupView = group;
    }
}
