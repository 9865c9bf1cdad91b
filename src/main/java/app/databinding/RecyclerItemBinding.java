/*
 * Abstract base for a layout holding one RecyclerView and one plain view; it keeps both references
 * and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemBinding extends ViewDataBinding {
   public final RecyclerView rvOptions;
   public final View view;

   public RecyclerItemBinding(Object bindingComponent, View root, View view, RecyclerView rvOptions) {
      super(bindingComponent, root, 0);
      this.view = view;
      this.rvOptions = rvOptions;
   }
}
