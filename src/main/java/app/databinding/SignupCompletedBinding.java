/*
 * Binds the signup-completed screen to its SignupCompletedViewModel. Three texts come from the
 * view model's translations and the message comes from its description LiveData, while clicks on
 * the two buttons post ClickAction events back to it. Dirty bits are 1 for a description change, 2
 * for a view model change and 4 for a full rebind, and invalidateAll sets 4. A pass registers the
 * description as local field 0, so later updates come back through onFieldChange, set bit 1 and
 * refresh only the message.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.viewmodel2.ClickAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.ui.state.Event;

/**
 * Binds the signup-completed screen. As its own ClickListener, it receives clicks from both button
 * listeners through onClick.
 */
public final class SignupCompletedBinding extends SignupCompletedBaseBinding implements ClickListener {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.z loginListener;
    public final com.google.android.material.datepicker.z addPatientListener;

    static {
        // One id-mapped view goes into slot 5, while the root takes slot 0 and the four tagged
        // views take slots 1 to 4.
        viewIndexes.put(2131363126, 5);
    }

    public SignupCompletedBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexes));
    }

    private SignupCompletedBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[3], (TextView) bindings[1], (AppCompatButton) bindings[4],
                (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.root.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // Source ids here must match the branches in onClick: 2 sends LOGIN and 1 sends
        // ADD_PATIENT.
        this.loginListener = new com.google.android.material.datepicker.z(this, 2, 1);
        this.addPatientListener = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 posts ADD_PATIENT and id 2 posts LOGIN; any other id, or a null view model, posts
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SignupCompletedViewModel signupCompletedViewModel = this.viewModel;
                if (signupCompletedViewModel != null) {
                    // Each click posts a new Event wrapping the action.
                    signupCompletedViewModel.mutableResult.setValue(new Event(ClickAction.LOGIN));
                }
            }
        } else {
            SignupCompletedViewModel signupCompletedViewModel2 = this.viewModel;
            if (signupCompletedViewModel2 != null) {
                signupCompletedViewModel2.mutableResult.setValue(new Event(ClickAction.ADD_PATIENT));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignupCompletedViewModel signupCompletedViewModel = this.viewModel;
        String addPatientText = null;
        String loginText;
        String title;
        String descriptionText;
        // Bit 1: description changed, bit 2: view model changed, bit 4: full rebind.
        long descriptionDirty = 7L & dirty;
        if (descriptionDirty != 0L) {
            // Translations are fetched only when the view model changed or on a full rebind. A
            // description-only change leaves these null, and the block that would set them is
            // skipped.
            if ((dirty & 6L) != 0L && signupCompletedViewModel != null) {
                addPatientText = signupCompletedViewModel.translate("cta_add_patient");
                loginText = signupCompletedViewModel.translate("cta_go_to_login");
                title = signupCompletedViewModel.translate("title");
            } else {
                loginText = null;
                title = null;
            }
            LiveData description;
            if (signupCompletedViewModel != null) {
                description = signupCompletedViewModel.description;
            } else {
                description = null;
            }
            // Re-registers local field 0 on every pass that enters here; a null view model passes
            // null, which drops any earlier observation.
            updateLiveDataRegistration(0, description);
            descriptionText = null;
            if (description != null) {
                // The LiveData's value is shown as is, and a null value clears the message.
                descriptionText = (String) description.getValue();
            }
        } else {
            descriptionText = null;
            loginText = null;
            title = null;
        }
        // The listeners attach only on a full rebind; they are final fields, so later passes need
        // not reset them.
        if ((dirty & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.addPatientListener);
            this.secondaryButton.setOnClickListener(this.loginListener);
        }
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, addPatientText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.secondaryButton, loginText);
        }
        if (descriptionDirty != 0L) {
            TextViewBindingAdapter.setText(this.messageText, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 6 and 7, so the first pass sets the listeners, the
            // translations, the registration and the message.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the description LiveData, is observed. LiveData updates arrive with
        // fieldId 0, which sets bit 1 and returns true so that a rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
