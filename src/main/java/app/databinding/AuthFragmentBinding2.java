package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of activity_auth: the two option rows (slots 1 and 2) and the three included option
 * bindings (slots 3 to 5). Nothing is bound on the rows themselves; a pass runs the included
 * bindings.
 */
public final class AuthFragmentBinding2 extends AuthFragmentBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // The two date-selector options are top_bar_back_and_title includes under the root.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_back_and_title", "top_bar_signin", "top_bar_back_and_title"}
            , new int[] {3, 4, 5}
            , new int[] {2131558756, ae.torvevik.dawak.R.layout.top_bar_signin, 2131558756});
    }

    public AuthFragmentBinding2(View root) {
        // A count of 6 means the slots read below run from 0 to 5, so the count has to
        // stay above the highest index cast here. The include table is passed because
        // slots 3, 4 and 5 hold nested bindings rather than plain views. The second table
        // is null because this layout uses no extra id lookup.
        this(null, root, mapBindings(null, root, 6, sIncludes, null));
    }

    /**
     * Each cast is tied to the widget type found at that slot. If the layout is changed so a
     * different widget lands at a slot, this cast fails with ClassCastException when the view is
     * bound. The two options at slots 3 and 5 share the DateSelectorBinding type, so slot 3 must
     * stay first and slot 5 second; the option at slot 4 is passed last.
     */
    private AuthFragmentBinding2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (DateSelectorBinding) bindings[3], (DateSelectorBinding) bindings[5],
                (TextValueBinding) bindings[4]);
        // -1L sets all 64 bits of the flag word. This is done before invalidateAll so that
        // the binding starts with nothing marked clean.
        this.mDirtyFlags = -1L;
        // The views from slots 1 and 2, and the root container at slot 0, have their tags
        // cleared after mapping. That way the marker strings do not stay on the views once
        // the binding holds direct references to them.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // An included binding can come back as null from its slot, so the parent link is
        // only set when the include is present. There are three includes here, so there are
        // three guarded links.
        setContainedBinding(this.firstOption);
        setContainedBinding(this.secondOption);
        setContainedBinding(this.thirdOption);
        // This call comes after every setTag(null) in this case. Any tag it attaches to
        // view could otherwise be erased by a later clear if slot 0 is that same view.
        setRootTag(root);
        // invalidateAll runs last, after the fields, links and flags are all in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (firstOption != null) {
            firstOption.invalidateAll();
        }
        if (secondOption != null) {
            secondOption.invalidateAll();
        }
        if (thirdOption != null) {
            thirdOption.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return (firstOption != null && firstOption.hasPendingBindings())
                || (secondOption != null && secondOption.hasPendingBindings())
                || (thirdOption != null && thirdOption.hasPendingBindings());
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (firstOption != null) {
            executeBindingsOn(firstOption);
        }
        if (thirdOption != null) {
            executeBindingsOn(thirdOption);
        }
        if (secondOption != null) {
            executeBindingsOn(secondOption);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (firstOption != null) {
            firstOption.setLifecycleOwner(lifecycleOwner);
        }
        if (secondOption != null) {
            secondOption.setLifecycleOwner(lifecycleOwner);
        }
        if (thirdOption != null) {
            thirdOption.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is handed to the options by the activity, not through a variable here.
        return false;
    }
}
