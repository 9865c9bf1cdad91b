/*
 * Binds a yes/no dialog to GeneralYesNoViewModel. A full refresh sets the translated "no" and
 * "yes" labels and puts one click callback on each button. The message text comes from the view
 * model's messageLiveData, which is registered in observable slot 0, so a new value marks bit 1
 * dirty and leads to a rebind. onClick posts EmailPhoneDismissed for id 1, or EmailPhoneVerified
 * carrying the view model's isEmail flag for id 2, to mutableResult.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import callback.ClickListener;
import app.deeplink.ScreenSource;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import app.verification.EmailPhoneDismissed;
import app.verification.EmailPhoneVerified;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class YesNoDialogBinding extends DialogBaseBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback1;
    public final com.google.android.material.datepicker.z mCallback2;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363306, 4);
        sViewsWithIds.put(2131362177, 5);
    }

    public YesNoDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The layout's views are resolved once so they can be handed to the base constructor.
    private YesNoDialogBinding(View view, Object[] mapBindings) {
        // Slot 2 becomes mNoButton, slot 3 mYesButton and slot 1 mMessage.
        super(null, view, (AppCompatButton) mapBindings[2], (AppCompatButton) mapBindings[3], (TextView) mapBindings[1]);
        this.mNoButton.setTag(null);
        this.mYesButton.setTag(null);
        Object obj = mapBindings[0];
        ((ConstraintLayout) obj).setTag(null);
        this.mMessage.setTag(null);
        setRootTag(view);
        // mCallback1, built with 1, is set on the no button; mCallback2, built with 2, is set on
        // the yes button.
        this.mCallback2 = new com.google.android.material.datepicker.z(this, 2, 1);
        this.mCallback1 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh; bit 1 comes from a change in the message LiveData.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int i) {
        // Ids other than 1 and 2 do nothing, and both cases are skipped when the view model is
        // null.
        if (i == 1) {
            BaseViewModel baseViewModel = this.mViewModel;
            if (baseViewModel != null) {
                baseViewModel.mutableResult.setValue(new Event(EmailPhoneDismissed.INSTANCE));
            }
        } else if (i == 2) {
            GeneralYesNoViewModel generalYesNoViewModel = this.mViewModel;
            if (generalYesNoViewModel != null) {
                generalYesNoViewModel.mutableResult.setValue(new Event(new EmailPhoneVerified(generalYesNoViewModel.isEmail)));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GeneralYesNoViewModel generalYesNoViewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4. After construction j = 4, so the message is read and the
        // buttons are set up; a later message change gives j = 1, which updates only the message
        // text.
        long j2 = j & 7;
        String str = null;
        if (j2 != 0) {
            androidx.lifecycle.LiveData messageLiveData = generalYesNoViewModel != null ? generalYesNoViewModel.messageLiveData : null;
            // Registering on every pass keeps slot 0 on the current view model's LiveData; with no
            // view model, null is registered and the message text is set to null.
            updateLiveDataRegistration(0, messageLiveData);
            if (messageLiveData != null) {
                str = (String) messageLiveData.getValue();
            }
        }
        // Labels and listeners change only on a full refresh, so a message update does not
        // reinstall them.
        if ((j & 4) != 0) {
            this.mNoButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setTranslatedText(this.mNoButton, "no_action", ScreenSource.Other);
            this.mYesButton.setOnClickListener(this.mCallback2);
            BindingAdapters.setTranslatedText(this.mYesButton, "yes_action", ScreenSource.Other);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mMessage, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelMessageLiveData((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.LiveData liveData, int i) {
        // Any change id other than 0 is ignored and leaves the flags as they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
