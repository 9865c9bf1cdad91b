package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.deeplink.ScreenSource;
import adapters.BindingAdapters;

/**
 * Delete-account texts on the shared two-button popup. Title and message are not set here.
 */
public final class DeleteAccountPopupBinding extends BasePopupBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363306, 4);
        sViewsWithIds.put(2131363198, 5);
        sViewsWithIds.put(2131362148, 6);
        sViewsWithIds.put(2131362177, 7);
        sViewsWithIds.put(2131363242, 8);
    }

    public DeleteAccountPopupBinding(final Object o, final View view, final AppCompatButton appCompatButton, final AppCompatButton appCompatButton2, final TextView textView, final AppCompatButton appCompatButton3, final TextView textView2, final Group group) {
        super(o, view, appCompatButton, appCompatButton2, textView, appCompatButton3, textView2, group);
    }

    public DeleteAccountPopupBinding(View root) {
        // Nine slots, 0 to 8, so this count is above the highest index read (8).
        this(null, root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    /**
     * The three buttons at slots 1, 2 and 3 are all AppCompatButton, so their order in the
     * constructor call is only kept by these slot numbers and not by the compiler. The
     * description from slot 6 comes before the third button, and the title from slot 5 comes
     * after it. The group from slot 8 is last. The icon at slot 4 and the divider at slot 7 are
     * mapped but not kept.
     */
    private DeleteAccountPopupBinding(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (TextView) bindings[6], (AppCompatButton) bindings[3], (TextView) bindings[5],
                (Group) bindings[8]);
        this.mDirtyFlags = -1L;
        // The three buttons and slot 0 have their tags cleared. The title, description and
        // group keep theirs.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0 drives this, and only l() sets it. o() observes nothing, so the texts change
        // only after another l().
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.setTranslatedText(primaryButton, "cta_no_cancel", ScreenSource.DeleteAccountPopup);
            BindingAdapters.setTranslatedText(secondaryButton, "cta_yes_delete_my_account", ScreenSource.DeleteAccountPopup);
            // The cancel key is looked up under the Other screen, unlike the two buttons above,
            // which use the delete-account popup screen.
            BindingAdapters.setTranslatedText(cancelButton, "ok_action", ScreenSource.Other);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
