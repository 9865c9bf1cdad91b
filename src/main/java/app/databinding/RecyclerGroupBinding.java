/*
 * Fills a ListGroupBindingBase with a RecyclerView and a Group taken from slots 1 and 5 of a
 * six-slot array keyed by viewsWithIds. The layout has no expressions, so executeBindings only
 * clears the dirty flags. invalidateAll sets the value 1 and requests a rebind, which clears it
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

final public class RecyclerGroupBinding extends ListGroupBindingBase {

    public long dirtyFlags;

    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 all come from ids, but only slots 1 and 5 are handed to the base class.
        viewsWithIds.put(2131361888, 1);
        viewsWithIds.put(2131362647, 2);
        viewsWithIds.put(2131362165, 3);
        viewsWithIds.put(2131362646, 4);
        viewsWithIds.put(2131362655, 5);
    }

    public RecyclerGroupBinding(final Object _bindingComponent, final View _root, final androidx.recyclerview.widget.RecyclerView _listView, final androidx.constraintlayout.widget.Group _status) {
        super(_bindingComponent, _root, _listView, _status);
    }

    public RecyclerGroupBinding(View root) {
        this(null, root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private RecyclerGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at slot 1 that is not a RecyclerView, or at slot 5 that is not a Group, makes
        // these casts throw.
        this(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (androidx.constraintlayout.widget.Group) bindings[5]);
        dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write; clearing the flags lets hasPendingBindings report false after
        // the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
