/*
 * Binds a delete-account confirmation layout with a cancel button, a delete button and a footer
 * text. Their labels come from BindingAdapters.setTranslatedText, using fixed keys on the
 * DeleteAccountPopup screen source. The constructor takes those views from the mapped bindings
 * array, builds one listener object per button and marks bit 4. That bit makes executeBindings
 * attach both listeners and set all three texts in one pass. onClick reads viewModel at the time
 * of the click: it either posts a DELETE_CANCELLED event or launches SettingsActionCoroutine, and
 * it does nothing when viewModel is null.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.coroutines.CoroutineLauncher;
import callback.ClickListener;
import app.deeplink.ScreenSource;
import settings.Effect;
import settings.SettingsActionCoroutine;
import app.ui.state.Event;
import app.ui.base.StateViewModel;
import androidx.databinding.ViewDataBinding;

final public class DeleteAccountBinding extends SettingsBindingBase implements ClickListener {

    // OnClick's
    public final com.google.android.material.datepicker.z cancelListener; // callback
    public final com.google.android.material.datepicker.z deleteListener; // callback

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces the value with 4.
     */
    public long dirtyFlags = -1;

    public DeleteAccountBinding(final View root) {
        // Seven slots. Slots 4 to 6 come from viewsWithIds, and slots 0 to 3 come from binding
        // tags.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewsWithIds));
    }

    private DeleteAccountBinding(final View root, final Object[] bindings) {
        // Slots 2 and 3 must hold AppCompatButton instances and slot 1 a TextView, or these casts
        // throw ClassCastException.
        super(null, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[1]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        footerView.setTag(null);

        setRootTag(root);

        // The ids 1 and 2 match the cases in onClick: 1 dismisses the popup and 2 starts the
        // settings coroutine.
        this.cancelListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.deleteListener = new com.google.android.material.datepicker.z(this, 2, 1);

        invalidateAll();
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

        // Bit 4 is the only bit invalidateAll sets here, so this block runs on the first pass
        // after each invalidation, and a pass without that bit writes nothing.
        if ((dirtyFlags & 4) != 0) {

            primaryButton.setOnClickListener(cancelListener);
            BindingAdapters.setTranslatedText(
                primaryButton,
                "cta_no_cancel",
                ScreenSource.DeleteAccountPopup
            );

            secondaryButton.setOnClickListener(deleteListener);
            BindingAdapters.setTranslatedText(
                secondaryButton,
                "cta_yes_delete_my_account",
                ScreenSource.DeleteAccountPopup
            );
            BindingAdapters.setTranslatedText(
                footerView,
                "insure_account_deletion",
                ScreenSource.DeleteAccountPopup
            );
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
    public void onClick(final int viewId) {
        switch (viewId) {
            case 1 -> {
                // The field is copied to a local once, so the null check and the call below see
                // the same reference.
                final StateViewModel model = viewModel;
                // With a null viewModel the cancel click has no effect.
                if (model != null) {
                    model.mutableResult.setValue(new Event(Effect.DELETE_CANCELLED));
                }
            }
            case 2 -> {
                final SettingsViewModel model = viewModel;
                if (model != null) {
                    // Runs SettingsActionCoroutine in the view model's viewModelScope, so the work
                    // is tied to that view model's lifetime rather than to this view.
                    CoroutineLauncher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(model),
                        null,
                        null,
                        new SettingsActionCoroutine(model, null),
                        3
                    );
                }
            }
            default -> {
                /* do nothing */
            }
        }
    }

    /**
     * Static, so it is filled when the class is initialised, before the constructor above reads
     * it, even though it appears later in the source.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131363306, 4);
        viewsWithIds.put(2131363304, 5);
        viewsWithIds.put(2131362177, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Accepts any id and stores nothing, since no view in this layout reads a variable.
        return variableSet;
    }
}
