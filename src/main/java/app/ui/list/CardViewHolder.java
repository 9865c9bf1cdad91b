package app.ui.list;

import androidx.recyclerview.widget.A0_2;

import databinding.CardBinding;

public final class CardViewHolder extends A0_2 {

    public final CardBinding binding;

    /**
     * Passes the binding's root view to the superclass and keeps the binding.
     */
    public CardViewHolder(CardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
