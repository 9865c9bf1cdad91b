/*
 * Keeps a StatusBinding for a RecyclerView row, using its root view as the holder's item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final StatusBinding binding;

    public BindingViewHolder(StatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
