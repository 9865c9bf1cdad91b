package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonTextBinding extends ButtonsBinding {

    public long dirtyFlags;

    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131363306, 2);
        viewsWithIds.put(2131363304, 3);
        viewsWithIds.put(2131361967, 4);
        viewsWithIds.put(2131362002, 5);
    }

    public ButtonTextBinding(final Object _bindingComponent, final View _root,
                             final androidx.appcompat.widget.AppCompatButton primaryButton,
                             final androidx.appcompat.widget.AppCompatButton secondaryButton,
                             final TextView firstText,
                             final TextView secondText) {
        super(_bindingComponent, _root, primaryButton, secondaryButton,
                firstText, secondText);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read before the flag check, so whatever buttonLabel holds, null included, is what gets
        // applied.
        final var condition = this.buttonLabel;
        // Mask 3 covers bits 1 and 2. l() sets 2, so every full refresh copies buttonLabel into
        // firstText.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(
                    firstText,
                    condition
            );
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
