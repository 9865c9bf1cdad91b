/*
 * Binds the linking login screen. executeBindings takes labels and the country code from
 * LoginBelmeTraViewModel and shows the FieldValidator's value in the input with a watcher. It also
 * sets the login button's enabled state from whether that field is in error. setUiState and
 * onFieldChange set bits in mDirtyFlags under the lock, and executeBindings snapshots and clears
 * them, then rebinds only the views those bits gate. The setup bit 0x80 from invalidateAll also
 * attaches the click listeners and text watchers.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel;
import ae.torvevik.dawak.ui.utils.components.NoCopyPasteEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.InputWatcher;
import app.livedata.FieldValidator;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityBindingAdapters;
import callback.ClickListener;
import belmetra.LoginBelmeTraCancelled;
import inputbinding.InputBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the linking login screen: texts from LoginBelmeTraViewModel, the input field from mUiState,
 * and two clicks routed back through onClick.
 */
public final class LoginBelmeTraLinkBinding extends BelmeTraLoginBinding implements ClickListener {
    /**
     * Maps three view ids to slots 7, 8 and 9 of the 10-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.textInput, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
    }

    public final BindingChangeListener mClearCallback;
    public final com.google.android.material.datepicker.z mFirstClickListener;
    public final TextView mMobileNumber;
    public final com.google.android.material.datepicker.z mSecondClickListener;
    public final CallbackAdapter mToggleCallback;
    public long mDirtyFlags;

    public LoginBelmeTraLinkBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private LoginBelmeTraLinkBinding(View view, Object[] bindings) {
        // Slot 2 is not passed to the superclass and is kept below as mMobileNumber.
        super(null, view, (AppCompatTextView) bindings[5], (AppCompatButton) bindings[6], (TextInputLayout) bindings[3], (TextInputLayout) bindings[8], (NoCopyPasteEditText) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[1]);
        mClearCallback = new BindingChangeListener(this, 5);
        mToggleCallback = new CallbackAdapter(this, 0);
        // invalidateAll at the end of this constructor replaces this value with 0x80.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        loginButton.setTag(null);
        emailLayout.setTag(null);
        mMobileNumber = (TextView) bindings[2];
        mMobileNumber.setTag(null);
        inputField.setTag(null);
        rootLayout.setTag(null);
        textInput.setTag(null);
        setRootTag(view);
        mFirstClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        mSecondClickListener = new com.google.android.material.datepicker.z(this, 2, 1);
        invalidateAll();
    }

    /**
     * Routes uiState changes. fieldId 0 (the whole object) sets 0x1, 51 sets 0x8, 46 sets 0x10 and
     * 14 sets 0x20. Any other id returns false and schedules nothing.
     */
    public final boolean onUiStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final FieldValidator Field = uiState;
        final LoginBelmeTraViewModel viewModel = this.viewModel;
        String viewModelCountryCode = null;
        String field_value;
        InputWatcher field_inputType;

        // 0x99 is 0x1, 0x8, 0x10 or the setup bit. Within it, the value needs 0x89 and the input
        // watcher needs 0x91.
        if ((dirtyFlags & 0x99L) != 0L) {
            field_value = (dirtyFlags & 0x89L) != 0L && Field != null ? Field.getValue() : null;
            // A new InputWatcher wrapping the current field is built on each pass where these bits
            // are set.
            field_inputType = (dirtyFlags & 0x91L) != 0L && Field != null ? new InputWatcher(Field, 3) : null;
        } else {
            field_value = null;
            field_inputType = null;
        }
        // 0xe3 is 0x1, 0x2, 0x20, 0x40 or 0x80. Any of these forces bit 0x800, so the error state
        // is re-read for the button.
        long validFlags = dirtyFlags & 0xe3L;
        boolean fieldIsValid = false;
        int checkError;
        if (validFlags != 0L) {
            if (validFlags != 0L) {
                // the error flag has to be read for the button state
                dirtyFlags |= 0x800L;
            }
            checkError = 1;
        } else {
            checkError = 0;
        }
        String viewModelTranslatePassword;
        String viewModelTranslateLinkAccountWithBelmetra;
        String viewModelTranslatePasswordPlaceholder;
        String viewModelTranslateMobileNumber;
        // Labels and the country code are read only under bit 0x4 or the setup bit and with a
        // non-null view model. Otherwise all of them stay null.
        if ((dirtyFlags & 0x84L) != 0L && viewModel != null) {
            viewModelCountryCode = viewModel.countryCode;
            viewModelTranslatePassword = viewModel.translate("password");
            viewModelTranslateLinkAccountWithBelmetra = viewModel.translate("link_account_with_belmetra");
            viewModelTranslatePasswordPlaceholder = viewModel.translate("password_placeholder");
            viewModelTranslateMobileNumber = viewModel.translate("mobile_number");
        } else {
            viewModelTranslateMobileNumber = null;
            viewModelTranslatePassword = null;
            viewModelTranslateLinkAccountWithBelmetra = null;
            viewModelTranslatePasswordPlaceholder = null;
        }
        // Holds the negated error flag, so it is true when the field is not in error. Example:
        // with no uiState the expression is !false, which is true.
        boolean fieldIsError_field = (dirtyFlags & 0x800L) != 0L ? !(Field != null ? Field.isError() : false) : false;
        long enabledFlags = dirtyFlags & 0xe3L;
        if (enabledFlags != 0L) {
            // checkError is always 1 inside this block, so fieldIsValid takes the negated error
            // flag whenever the 0xe3 bits are set.
            if (checkError != 0) {
                fieldIsValid = fieldIsError_field;
            }
            if (enabledFlags != 0L) {
                dirtyFlags |= fieldIsValid ? 0x200L : 0x100L;
            }
        }
        // Listeners and text watchers are attached only on the setup pass and stay on the views
        // afterwards.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.titleText.setOnClickListener(mFirstClickListener);
            this.loginButton.setOnClickListener(mSecondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mClearCallback);
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, mToggleCallback);
        }
        if ((dirtyFlags & 0xe3L) != 0L) {
            // Gets true when the field is absent or not in error, and false when it is in error.
            VisibilityBindingAdapters.setEnabledState(this.loginButton, fieldIsValid);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setText(this.loginButton, viewModelTranslateLinkAccountWithBelmetra);
            this.emailLayout.setHint(viewModelTranslatePassword);
            this.emailLayout.setPlaceholderText(viewModelTranslatePasswordPlaceholder);
            TextViewBindingAdapter.setText(this.mMobileNumber, viewModelTranslateMobileNumber);
            TextViewBindingAdapter.setText(this.textInput, viewModelCountryCode);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, field_value);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            InputBindingAdapters.setInputWatcher(this.inputField, field_inputType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a derived one, means a pass is still pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with the setup bit 0x80. Every rebind mask here includes
                // 0x80, so all views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState registered in setUiState. For local field 1, fieldId 0 sets
        // 0x2 and fieldId 14 sets 0x40. Any other combination returns false.
        switch (localFieldId) {
        case 0 :
            return onUiStateChanged(fieldId);
        case 1 :
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            if (fieldId == 14) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 posts a LoginBelmeTraCancelled event, and 2 calls login(). A null view model
        // makes both do nothing.
        switch(sourceId) {
            case 1: {
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Event event = new Event(LoginBelmeTraCancelled.INSTANCE);
                    viewModel.mutableResult.setValue(event);
                }
                break;
            }
            case 2: {
                final LoginBelmeTraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
        }
    }

    @Override
    public final void setUiState(FieldValidator uiState) {
        // Registers the new validator as local field 0, so its property changes come back through
        // onUiStateChanged, then marks bit 0x1 to rebind its value.
        updateRegistration(0, uiState);
        this.uiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 33, the same id that setVariable accepts for this validator.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted and cast to FieldValidator. Any other id returns false.
        if (33 == variableId) {
            setUiState((FieldValidator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
