/*
 * Binds the address-type bottom sheet, which has a title, a text input and a save button whose
 * texts are looked up by key for ScreenSource.AddressTypeBottomSheet. The bound FieldValidator is
 * observed as local field 0. Its changes, a new handler or invalidateAll set bits in mDirtyFlags,
 * and executeBindings later reads and clears those bits to decide which views to refresh. onClick
 * checks the view model's current address type, then either shows a translated error or launches
 * AddAddressCoroutine in the view model's scope.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.address.coroutines.AddAddressCoroutine;
import app.callbacks2.CallbackRouterAppCases;
import app.coroutines.CoroutineLauncher;
import app.deeplink.ScreenSource;
import app.input.InputWatcher;
import app.livedata.FieldValidator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import inputbinding.InputBindingAdapters;
import app.ui2.LabelTranslator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressTypeSheetBinding extends AddAddressDetailBinding3 implements ClickListener {
    /**
     * Maps two untagged view ids to slots 4 and 5 of the array that mapBindings returns. Slot 5
     * becomes the TextInputLayout; slot 4 is not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CallbackRouterAppCases mCallback1 = new CallbackRouterAppCases(this, 2);
    /**
     * Bit 0x1 means the handler or its field 0 changed, 0x4 its field 51, 0x8 its field 46, and
     * 0x10 a full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mCallback2;

    static {
        sViewsWithIds.put(2131362009, 4);
        sViewsWithIds.put(2131363244, 5);
    }

    public AddressTypeSheetBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, and slots 1 to 3 are the title, the input and the button. Their
     * tags are cleared once mapBindings has used them to find the views.
     */
    private AddressTypeSheetBinding(View root, Object[] bindings) {
        super(null, root,
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[1],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[5]);
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.addressInput.setTag(null);
        setRootTag(root);
        this.mCallback2 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, so every click that reaches here runs the same check.
        AddAddressDetailViewModel vm = addressViewModel;
        if (vm != null) {
            String addressType = vm.toolbarConfig.getValue();
            // A null or zero-length type only shows the translated address_type_placeholder text
            // as an error. Any other value starts the save coroutine.
            if (addressType == null || addressType.length() == 0) {
                vm.showError(vm.translate("address_type_placeholder"));
            } else {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new AddAddressCoroutine(vm, null), 3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock. A change that lands during binding therefore
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FieldValidator addressHandler = this.selectedAddress;
        String addressText = null;
        InputWatcher addressWatcher;
        // 0x1d is 0x1|0x4|0x8|0x10. The text uses 0x15 (0x1|0x4|0x10) and the watcher uses 0x19
        // (0x1|0x8|0x10). For example, a field 51 change sets only 0x4, so the text is reread
        // while the watcher is left as it is.
        if ((dirtyFlags & 0x1dL) != 0L) {
            addressText = (dirtyFlags & 0x15L) != 0L && addressHandler != null ? addressHandler.getValue() : null;
            // A new InputWatcher is built on each pass that hits 0x19. With no handler, the input
            // is given null.
            addressWatcher = (dirtyFlags & 0x19L) != 0L && addressHandler != null ? new InputWatcher(addressHandler, 3) : null;
        } else {
            addressWatcher = null;
        }
        // Static labels, the click listener and mCallback1 as text watcher are applied only on a
        // full invalidation (0x10), never on field changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.saveButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setText(this.saveButton, LabelTranslator.getLabel("cta_address_type", ScreenSource.AddressTypeBottomSheet));
            TextViewBindingAdapter.setText(this.titleView, LabelTranslator.getLabel("screen_heading", ScreenSource.AddressTypeBottomSheet));
            this.addressInput.setHint(LabelTranslator.getLabel("address_type_placeholder", ScreenSource.AddressTypeBottomSheet));
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            InputBindingAdapters.setInputWatcher(this.addressInput, addressWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedAddress((FieldValidator) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedAddress(FieldValidator selectedAddress, int fieldId) {
        // Any field id other than 0, 51 or 46 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setAddressHandler(FieldValidator addressHandler) {
        // Registering local field 0 makes later changes of this handler reach onFieldChange with
        // localFieldId 0. A null handler drops the earlier registration.
        updateRegistration(0, addressHandler);
        this.selectedAddress = addressHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable accepts for this handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddressHandler((FieldValidator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
