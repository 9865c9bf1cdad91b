package app.ui.list;

import androidx.recyclerview.widget.A0_2;

import databinding.RowBinding;

public final class RowViewHolder extends A0_2 {


    public final RowBinding binding;

    /**
     * Passes the binding's root view to the superclass and keeps the binding.
     */
    public RowViewHolder(RowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
