/*
 * RecyclerView holder that keeps a FaqsBinding and uses the binding's root as its item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FaqsBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {


    public final FaqsBinding binding;

    public RowViewHolder(FaqsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
