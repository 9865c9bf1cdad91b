/*
 * Abstract base for city list bindings, holding the confirm button, the recycler view and a
 * settable CityViewModel. The 0 passed to the superclass means it observes no fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.viewmodel.CityViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CityListBinding extends ViewDataBinding {
    /**
     * Not final, and read by subclasses at click time, so it may be null until assigned.
     */
    public CityViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CityListBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton button, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
