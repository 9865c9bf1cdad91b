/*
 * Sets the visibility of one TextView from a length value that executeBindings reads as a null
 * Integer. invalidateAll sets bit 2 and requests a rebind. executeBindings takes the flags under
 * the lock and sets the visibility when mask 3 matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TextVisibilityBinding extends SingleTextBaseBinding {

    /**
     * Three ids mapped to slots 2, 3 and 4; slot 0 (the root) and slot 1 (the text view) come from
     * tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(2131363213, 2);
        viewIdMap.put(2131363272, 3);
        viewIdMap.put(2131361970, 4);
    }

    public TextVisibilityBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private TextVisibilityBinding(View view, Object[] objects) {
        super(
                null,
                view,
                (TextView) objects[1]
        );

        this.dirtyFlags = -1L;

        // These views are only cast, not stored, so the binding gives no access to them.
        View bottomSpacer = (View) objects[4];
        TextView confirmOtpButton = (TextView) objects[3];
        View toolbar = (View) objects[2];

        this.textView.setTag(null);

        ConstraintLayout container = (ConstraintLayout) objects[0];
        container.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textViewVisibility;
        boolean isTextEmpty;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        isTextEmpty = false;

        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns the null Integer into 0, so isTextEmpty is true on every pass that
            // enters this block.
            int textLength = ViewDataBinding.safeUnbox((Integer) null);

            isTextEmpty = textLength == 0;

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isTextEmpty ? 8L : 4L;
            }

            // Example: a length of 0 gives VISIBLE; any other length would give GONE.
            textViewVisibility = isTextEmpty ? View.VISIBLE : View.GONE;
        } else {
            textViewVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 3L) != 0) {
            this.textView.setVisibility(textViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidation always sets the visibility.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
