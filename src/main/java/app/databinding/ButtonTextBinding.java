/*
 * Binds a layout of two buttons and two text views to the fields declared in ButtonsBinding,
 * taking the views from the array that mapBindings fills. Its one expression copies buttonLabel
 * into firstText, and the dirty-flag word records whether that text still has to be written.
 * invalidateAll marks the word and asks for a rebind; executeBindings later reads and clears the
 * word under the object's lock and then updates the view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonTextBinding extends ButtonsBinding {

    public long dirtyFlags;

    /**
     * Each entry sends the view with that id to the given slot of the bindings array, so slots 2
     * to 5 come from these ids, while slots 0 and 1 are filled by mapBindings from binding tags.
     */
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

    public ButtonTextBinding(View root) {
        // Six is the length of the bindings array, so slots 0 to 5 are the valid indexes.
        this(null, root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots. The two buttons at slots 4 and 5 share a type, so the
        // first button must stay slot 4 and the second slot 5.
        // The constructor takes both buttons, then the title from slot 1 and
        // the message from slot 3.
        this(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[4],
                (androidx.appcompat.widget.AppCompatButton) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        // All bits are set here, then invalidateAll narrows the word to 2 before the first pass
        // runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means an invalidateAll that arrives
        // after the read keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final var condition = this.buttonLabel;
        // Mask 3 covers the values 1 and 2. After invalidateAll the word is 2, and 2 & 3 = 2, so
        // the text is written with whatever buttonLabel holds, null included.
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
        // True while any bit is left, that is, between invalidateAll and the end of the next
        // executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Returns true for every id and keeps nothing, so buttonLabel has to be assigned directly
        // before a rebind if new text is to show.
        return variableSet;
    }
}
