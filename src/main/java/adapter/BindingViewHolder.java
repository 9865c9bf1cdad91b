package adapter;

import androidx.recyclerview.widget.A0_2;

import app.databinding.StatusBinding;

/**
 * View holder whose item view is always the binding's root view.
 */
public final class BindingViewHolder extends A0_2 {
    public final StatusBinding binding;

    public BindingViewHolder(StatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
