/*
 * Binds a yes/no pair of radio buttons to the view model's optionSelected LiveData.
 * executeBindings registers that LiveData as local field 0, reads it as a boolean, and gives the
 * two buttons opposite checked states, colours and backgrounds. Clicks on either radio button
 * launch ProfileRefreshLambda in the view model's scope, and a click on the root is handled by
 * case 1 of onClick. In mDirtyFlags, 0x1 marks a LiveData change, 0x8 a new view model and 0x10 a
 * full invalidation.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.profile.ProfileRefreshLambda;
import app.ui.ViewUtils;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProfileRadioBinding extends ProfileBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatRadioButton radioYes;
    public final androidx.appcompat.widget.AppCompatRadioButton radioNo;
    public final com.google.android.material.datepicker.z mCallback47;
    public final com.google.android.material.datepicker.z mCallback46;
    public final com.google.android.material.datepicker.z mCallback45;

    static {
        // One untagged id maps to slot 3 and is not kept.
        sViewsWithIds.put(2131362387, 3);
    }

    public ProfileRadioBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ProfileRadioBinding(View root, Object[] bindings) {
        // One observed field, used for optionSelected.
        super(1, root, null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioYes = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        this.radioYes.setTag(null);
        this.radioNo = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.radioNo.setTag(null);
        setRootTag(root);
        // Constructed with 3, 2 and 1, the same numbers onClick switches on. mCallback45 goes on
        // the root, mCallback46 on radioYes and mCallback47 on radioNo.
        this.mCallback47 = new com.google.android.material.datepicker.z(this, 3, 1);
        this.mCallback46 = new com.google.android.material.datepicker.z(this, 2, 1);
        this.mCallback45 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            // Cases 2 and 3 run the same code, so yes and no clicks both only start a refresh;
            // neither writes the selection here.
            case 2: {
                ProfileViewModel vm = viewModel;
                if (vm != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileRefreshLambda(vm));
                }
                break;
            }
            case 3: {
                ProfileViewModel vm = viewModel;
                if (vm != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileRefreshLambda(vm));
                }
                break;
            }
            case 1: {
                // A click on the root fails with a NullPointerException once a view model is bound
                if (viewModel != null) {
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // 0x19 is 0x1|0x8|0x10, so a value change, a new view model or a full invalidation all
        // recompute the button states.
        long viewModelFlags = dirtyFlags & 0x19L;
        int radioYesTextColor = 0;
        Boolean defaultValue = null;
        Drawable radioYesBackground = null;
        int radioNoTextColor;
        Drawable radioNoBackground;
        boolean checked;
        if (viewModelFlags != 0L) {
            MutableLiveData<Boolean> viewModelSelection = viewModel != null ? viewModel.optionSelected : null;
            // Passing null when there is no view model drops any earlier registration. This
            // registration, not setViewModel, is what makes later value changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelSelection);
            // safeUnbox turns a null or unset value into false.
            checked = safeUnbox(viewModelSelection != null ? (Boolean) viewModelSelection.getValue() : defaultValue);
            if (viewModelFlags != 0L) {
                dirtyFlags |= checked ? 5440L : 2720L;
            }
            Context context = this.radioNo.getContext();
            // When checked is true, radioNo gets the first drawable and colour and radioYes the
            // second pair. When it is false the pairs swap, so the two buttons never share a
            // style.
            radioNoBackground = checked ? AppCompatResources.getDrawable(context, 2131231709) : AppCompatResources.getDrawable(context, 2131231736);
            radioNoTextColor = checked ? getColorFromResource(this.radioNo, 2131101021) : getColorFromResource(this.radioNo, 2131100984);
            radioYesTextColor = checked ? getColorFromResource(this.radioYes, 2131100984) : getColorFromResource(this.radioYes, 2131101021);
            radioYesBackground = checked ? AppCompatResources.getDrawable(this.radioYes.getContext(), 2131231736) : AppCompatResources.getDrawable(this.radioYes.getContext(), 2131231709);
        } else {
            checked = false;
            radioNoTextColor = 0;
            radioNoBackground = null;
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback45);
            this.radioYes.setOnClickListener(this.mCallback46);
            this.radioNo.setOnClickListener(this.mCallback47);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.radioYes.setTextColor(radioYesTextColor);
            // For a false or unset optionSelected, radioYes is passed true and radioNo false; a
            // true value reverses both.
            ViewUtils.setCheckedIfChanged(this.radioYes, !checked);
            this.radioYes.setBackground(radioYesBackground);
            this.radioNo.setTextColor(radioNoTextColor);
            ViewUtils.setCheckedIfChanged(this.radioNo, checked);
            this.radioNo.setBackground(radioNoBackground);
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
                return onChangeVmG((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmG(MutableLiveData Vm, int fieldId) {
        // Other field ids return false without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        // Only marks 0x8. The new model's LiveData is registered during the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 52 is the id setVariable accepts for the view model.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
