/*
 * Binds the forgot-password form: on each full rebind it sets the translated heading and button
 * labels, the email text watcher, and the email text taken from the view model's countryCode.
 * Dirty bits in mDirtyFlags, changed under the object's lock, tell executeBindings which of these
 * steps to run. onClick checks the same countryCode and either shows a required-field message or
 * posts a UserIdentified event on mutableResult.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import helpers.ContextHelper;
import app.callbacks2.CallbackRouterAppCases;
import app.livedata.FieldValidator;
import app.ui2.LabelTranslator;
import forgetpassword.UserIdentified;
import app.ui.state.Event;
import kotlin.text.StringsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordFormBinding extends ForgotPasswordBinding implements ClickListener {

    /**
     * Slots 4 and 5 are found by these ids; slots 0 to 3 are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362756, 4);
        sViewsWithIds.put(2131362527, 5);
    }

    public final com.google.android.material.datepicker.z mClickCallback;
    public final CallbackRouterAppCases mEmailChangedListener;
    public long mDirtyFlags;
    public ForgotPasswordFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Views: 0 container, 1 heading, 2 email input, 3 button, 4 card, 5 email layout
    private ForgotPasswordFormBinding(View view, Object[] objects) {
        super(null, view, (AppCompatButton) objects[3], (TextInputLayout) objects[5], (TextView) objects[1],
                (ConstraintLayout) objects[0], (TextInputEditText) objects[2]);
        // Passed as setTextWatcher's text-attribute-changed listener, so edits in the email field
        // are reported through it.
        mEmailChangedListener = new CallbackRouterAppCases(this, 7);
        mDirtyFlags = -1L;
        CardView card = (CardView) objects[4];
        // Clears the binding tags mapBindings used to find slots 0 to 3.
        button.setTag(null);
        heading.setTag(null);
        container.setTag(null);
        emailInput.setTag(null);
        setRootTag(view);
        mClickCallback = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        ForgetPasswordViewModel vm = viewModel;
        if (vm != null) {
            // countryCode is also what fills the email field; trimming makes input of only spaces,
            // e.g. "   ", count as empty.
            final String trim = StringsKt.trim((CharSequence) vm.countryCode).toString();
            if (trim == null || trim.length() == 0) {
                String errorText = String.valueOf(
                        LabelTranslator.translateOn("validation_email_required", ScreenSource.ForgotPassword));
                vm.showMessage(errorText);
            } else {
                // The untrimmed countryCode is passed to formatUsername, wrapped in UserIdentified
                // and posted inside an Event.
                vm.mutableResult.setValue(new Event(new UserIdentified(ContextHelper.INSTANCE.formatUsername(vm.countryCode))));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String email;
        // Copying and zeroing the flags under the lock lets changes made during this pass request
        // a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel vm = viewModel;
        email = null;
        // Mask 6 covers bits 2 and 4; with no view model the email text is set to null.
        if ((dirtyFlags & 6) != 0 && vm != null) {
            email = vm.countryCode;
        }
        // Bit 4 comes from invalidateAll, so the listeners, the watcher and both labels are set on
        // the first pass and on each full rebind.
        if ((dirtyFlags & 4) != 0) {
            button.setOnClickListener(mClickCallback);
            TextViewBindingAdapter.setText(button, LabelTranslator.translateOn("cta_forgot_password", ScreenSource.ForgotPassword));
            TextViewBindingAdapter.setText(heading, LabelTranslator.translateOn("screen_heading", ScreenSource.ForgotPassword));
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mEmailChangedListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelCountryCodeFieldValidator((FieldValidator) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelCountryCodeFieldValidator(FieldValidator fieldValidator,
                                                         int fieldId) {
        // Field id 0 means the whole object changed; bit 1 is recorded, and returning true asks
        // the framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
