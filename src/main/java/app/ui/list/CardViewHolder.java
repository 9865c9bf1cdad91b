/*
 * RecyclerView holder that keeps a FaqItemBinding2 and uses the binding's root as its item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FaqItemBinding2;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final FaqItemBinding2 binding;

    public CardViewHolder(FaqItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
