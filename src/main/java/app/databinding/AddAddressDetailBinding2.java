/*
 * Binds the add/edit address screen to AddAddressDetailViewModel. executeBindings reads the view
 * model's address-line, city, loading and default-flag LiveData and its translated labels, and
 * writes them into the views. onClick and onCheckedChanged send user actions back into the view
 * model. Changes reach mDirtyFlags as bits, set under the object lock by onFieldChange and its
 * helpers. executeBindings takes and clears those bits and refreshes only the views they gate.
 * invalidateAll sets the setup bit 0x40, so the next pass also attaches the listeners and text
 * watchers and rebinds every view.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.profile.CityModel;
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import address.ui.CitiesListLoaded;
import address.ui.EmptyState;
import app.address.coroutines.CreateAddressCoroutine;
import app.address.coroutines.UpdateAddressCoroutine;
import app.callbacks2.CallbackRouterAppCases;
import app.coroutines.CoroutineLauncher;
import app.ui.ViewUtils;
import app.ui.base.StateViewModel;
import app.ui.state.Event;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.EmiratesIdWatcher;
import callback.CheckedChangeListener;
import callback.ClickListener;
import callback.CheckedCallback;
import dispatch.TaggedDispatcher;
import visibility.VisibilityBindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class AddAddressDetailBinding2 extends AddAddressDetailBinding implements CheckedCallback, ClickListener {

    /**
     * Maps the checkbox group's view id to slot 9 of the bindings array, so mapBindings puts that
     * RecyclerView where the constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_checkbox_group, 9);
    }

    public final TaggedDispatcher mCityCallback;
    public final EmiratesIdWatcher mSaveCallback;
    public final CallbackRouterAppCases mCheckedCallback;
    public long mDirtyFlags;
    public final AppCompatButton mSaveButton;
    public final CheckedChangeListener mCheckboxListener;
    public final com.google.android.material.datepicker.z mBackClickListener;
    public final com.google.android.material.datepicker.z mHomeClickListener;
    public final com.google.android.material.datepicker.z mCancelClickListener;
    public final com.google.android.material.datepicker.z mCityClickListener;

    public AddAddressDetailBinding2(View view) {
        // Collects the view tree into a 10-slot array. Slot 9 comes from sViewsWithIds, and the
        // other slots come from the views mapBindings locates in the layout.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private AddAddressDetailBinding2(View view, Object[] bindings) {
        // The superclass gets the views by slot. Slot 0 (the root) and slot 8 (mSaveButton) are
        // handled in this constructor instead.
        super(null, view, (AppCompatButton) bindings[6], (AppCompatCheckBox) bindings[5], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (RecyclerView) bindings[9], (AppCompatTextView) bindings[4]);
        mCityCallback = new TaggedDispatcher(this, 27);
        mSaveCallback = new EmiratesIdWatcher(this, 24);
        mCheckedCallback = new CallbackRouterAppCases(this, 5);
        // invalidateAll at the end of this constructor replaces this all-bits value with 0x40
        // before any bind pass runs.
        mDirtyFlags = -1L;
        // Clears the tags mapBindings matched on, now that each view is held in a field.
        confirmButton.setTag(null);
        defaultCheckBox.setTag(null);
        cancelButton.setTag(null);
        titleText.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mSaveButton = (AppCompatButton) bindings[8];
        mSaveButton.setTag(null);
        footerText.setTag(null);
        setRootTag(view);
        mCheckboxListener = new CheckedChangeListener(this, 2);
        mBackClickListener = new com.google.android.material.datepicker.z(this, 3, 1);
        mHomeClickListener = new com.google.android.material.datepicker.z(this, 4, 1);
        mCancelClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        mCityClickListener = new com.google.android.material.datepicker.z(this, 5, 1);
        // Runs last, so the first requested bind sees every final listener field already assigned.
        invalidateAll();
    }

    /**
     * Handles local field 2 (isLoading). fieldId 0 means the value changed and sets bit 0x4, which
     * rebinds the footer's loading state. Other ids return false and cause no rebind.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3 (isDefault). fieldId 0 sets bit 0x8, which rebinds the default
     * checkbox.
     */
    public final boolean onPrimaryFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 posts the city list for selection, 3 creates an address, 4 posts EmptyState,
        // and 5 updates an address. Other ids and a null view model do nothing.
        switch(sourceId) {
            case 1: {
                final AddAddressDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ArrayList cities = viewModel.cities;
                    CityModel city = (CityModel) viewModel.city.getValue();
                    Integer id;
                    int cityId;
                    // A city that is not selected, or that has no id, is sent as preselected id 0.
                    if (city != null && (id = city.getId()) != null) {
                        cityId = id;
                    } else {
                        cityId = 0;
                    }
                    CitiesListLoaded citiesListLoaded = new CitiesListLoaded(cityId, cities);
                    Event event = new Event(citiesListLoaded);
                    viewModel.mutableResult.setValue(event);
                }
                break;
            }
            case 3: {
                final AddAddressDetailViewModel viewModel3 = viewModel;
                // The create coroutine starts only after isValid passes. It runs in
                // viewModelScope, so it is cancelled when the view model is cleared.
                if (viewModel3 != null && viewModel3.isValid()) {
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, null, new CreateAddressCoroutine(viewModel3, null), 3);
                }
                break;
            }
            case 4: {
                final StateViewModel viewModel4 = viewModel;
                if (viewModel4 != null) {
                    Event event = new Event(EmptyState.INSTANCE);
                    viewModel4.mutableResult.setValue(event);
                }
                break;
            }
            case 5: {
                final AddAddressDetailViewModel viewModel5 = viewModel;
                // Same validation gate and scope as the create case, but it launches the update
                // coroutine.
                if (viewModel5 != null && viewModel5.isValid()) {
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), null, null, new UpdateAddressCoroutine(viewModel5, null), 3);
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        final AddAddressDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.isDefault.setValue(isChecked);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final AddAddressDetailViewModel viewModel = this.viewModel;
        final String noCityText = null;
        String viewModelPrimaryTranslate;
        String viewModelBackToHomeTranslate;
        String viewModelScreenHeadingTranslate;
        String viewModelSaveChangesTranslate;
        int newAddressVisibility;
        CityModel city;
        String viewModelPlaceholderTranslate;
        String viewModelH;
        int editAddressVisibility;
        boolean isLoading;
        int cityMissing;
        boolean isDefault;
        String addressLineOne;
        String addressLineTwo;
        // 0x7f covers bits 0x1 to 0x40. If none of them is set, every value keeps its default and
        // only the derived city flags below are checked.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Address line two is read when bit 0x1, 0x20 or the setup bit 0x40 is set.
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.LiveData addressLineTwoLiveData;
                if (viewModel != null) {
                    addressLineTwoLiveData = viewModel.getAddressLine2();
                } else {
                    addressLineTwoLiveData = null;
                }
                // Re-registers local field 0 on each read, so later changes to whatever LiveData
                // the view model now returns are routed to onAddressLineTwoChanged.
                updateLiveDataRegistration(0, addressLineTwoLiveData);
                if (addressLineTwoLiveData != null) {
                    addressLineTwo = (String) addressLineTwoLiveData.getValue();
                } else {
                    addressLineTwo = null;
                }
            } else {
                addressLineTwo = null;
            }
            // The translated texts and the visibilities depend only on the view model, so only bit
            // 0x20 or the setup bit triggers them.
            long textFlags = dirtyFlags & 0x60L;
            if (textFlags != 0L) {
                int viewModelSelectedCityIndex;
                if (viewModel != null) {
                    viewModelH = viewModel.translate("address_line_two_placeholder");
                    viewModelPrimaryTranslate = viewModel.translate("checkbox_primary_label");
                    viewModelPlaceholderTranslate = viewModel.translate("address_line_one_placeholder");
                    viewModelSelectedCityIndex = viewModel.selectedCityIndex;
                    viewModelBackToHomeTranslate = viewModel.translate("cta_back_to_home");
                    viewModelScreenHeadingTranslate = viewModel.translate("screen_heading");
                    viewModelSaveChangesTranslate = viewModel.translate("cta_save_changes");
                } else {
                    viewModelH = null;
                    viewModelPlaceholderTranslate = null;
                    viewModelBackToHomeTranslate = null;
                    viewModelScreenHeadingTranslate = null;
                    viewModelSaveChangesTranslate = null;
                    viewModelPrimaryTranslate = null;
                    viewModelSelectedCityIndex = 0;
                }
                int viewModelSelectedCityIndexGone;
                // A selectedCityIndex of -1 selects the new-address layout. Any other value,
                // including 0 when there is no view model, selects the edit layout.
                if (viewModelSelectedCityIndex == -1) {
                    viewModelSelectedCityIndexGone = 1;
                } else {
                    viewModelSelectedCityIndexGone = 0;
                }
                if (textFlags != 0L) {
                    dirtyFlags |= viewModelSelectedCityIndexGone != 0 ? 0x1400L : 0xa00L;
                }
                // Example: for index -1, newAddressVisibility is 0 (VISIBLE) and
                // editAddressVisibility is 8 (GONE). For index 3 the values are reversed: 8 and 0.
                newAddressVisibility = 8;
                if (viewModelSelectedCityIndexGone != 0) {
                    editAddressVisibility = 8;
                } else {
                    editAddressVisibility = 0;
                }
                if (viewModelSelectedCityIndexGone != 0) {
                    newAddressVisibility = 0;
                }
            } else {
                viewModelH = null;
                viewModelPlaceholderTranslate = null;
                viewModelBackToHomeTranslate = null;
                viewModelScreenHeadingTranslate = null;
                viewModelSaveChangesTranslate = null;
                viewModelPrimaryTranslate = null;
                // These defaults are never applied, because the block that sets the visibilities
                // uses the same 0x60 mask.
                newAddressVisibility = 0;
                editAddressVisibility = 0;
            }
            // The city is read when the city bit 0x2, bit 0x20 or the setup bit is set.
            long cityFlags = dirtyFlags & 0x62L;
            if (cityFlags != 0L) {
                androidx.lifecycle.LiveData cityLiveData;
                if (viewModel != null) {
                    cityLiveData = viewModel.city;
                } else {
                    cityLiveData = null;
                }
                // Local field 1 is the city LiveData, so its changes reach onCityChanged and set
                // bit 0x2.
                updateLiveDataRegistration(1, cityLiveData);
                if (cityLiveData != null) {
                    city = (CityModel) cityLiveData.getValue();
                } else {
                    city = null;
                }
                if (city == null) {
                    cityMissing = 1;
                } else {
                    cityMissing = 0;
                }
                if (cityFlags != 0L) {
                    // A present city sets derived bit 0x80, which lets the city name be read
                    // below. A missing city sets 0x100 instead.
                    if (cityMissing != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                city = null;
                cityMissing = 0;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.isLoading;
                } else {
                    loadingLiveData = null;
                }
                // Local field 2 is the loading LiveData, so its changes reach onLoadingChanged.
                updateLiveDataRegistration(2, loadingLiveData);
                // safeUnbox maps a null Boolean to false, so the footer gets a non-loading state
                // when the LiveData or its value is null.
                isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.lifecycle.LiveData isDefaultLiveData;
                if (viewModel != null) {
                    isDefaultLiveData = viewModel.isDefault;
                } else {
                    isDefaultLiveData = null;
                }
                // Local field 3 is the default-flag LiveData, so its changes reach
                // onPrimaryFlagChanged.
                updateLiveDataRegistration(3, isDefaultLiveData);
                isDefault = ViewDataBinding.safeUnbox(isDefaultLiveData != null ? (Boolean) isDefaultLiveData.getValue() : null);
            } else {
                isDefault = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.LiveData addressLineOneLiveData;
                if (viewModel != null) {
                    addressLineOneLiveData = viewModel.getAddressLine1();
                } else {
                    addressLineOneLiveData = null;
                }
                // Local field 4 is address line one. onFieldChange maps its changes to bit 0x10.
                updateLiveDataRegistration(4, addressLineOneLiveData);
                if (addressLineOneLiveData != null) {
                    addressLineOne = (String) addressLineOneLiveData.getValue();
                } else {
                    addressLineOne = null;
                }
            } else {
                addressLineOne = null;
            }
        } else {
            addressLineOne = null;
            addressLineTwo = null;
            viewModelH = null;
            viewModelPlaceholderTranslate = null;
            viewModelBackToHomeTranslate = null;
            viewModelScreenHeadingTranslate = null;
            viewModelSaveChangesTranslate = null;
            viewModelPrimaryTranslate = null;
            city = null;
            isDefault = false;
            cityMissing = 0;
            editAddressVisibility = 0;
            newAddressVisibility = 0;
            isLoading = false;
        }
        String viewModelCityGetCityName;
        boolean cityNameEmpty;
        // The city name is read only when a city exists (bit 0x80). A name of length 0 marks
        // cityNameEmpty, while a null name does not.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (city != null) {
                viewModelCityGetCityName = city.getCityName();
            } else {
                viewModelCityGetCityName = null;
            }
            if (viewModelCityGetCityName != null) {
                cityNameEmpty = viewModelCityGetCityName.isEmpty();
            } else {
                cityNameEmpty = false;
            }
        } else {
            viewModelCityGetCityName = null;
            cityNameEmpty = false;
        }
        long placeholderFlags = dirtyFlags & 0x62L;
        if (placeholderFlags != 0L) {
            // A missing city counts as an empty name, so the placeholder is shown in its place.
            if (cityMissing != 0) {
                cityNameEmpty = true;
            }
            if (placeholderFlags != 0L) {
                if (cityNameEmpty) {
                    // Bit 0x4000 selects the translated placeholder and bit 0x2000 selects the
                    // city's own name.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            cityNameEmpty = false;
        }
        // Example: a city with a non-empty name gets bit 0x2000, so cityText is that name. With no
        // city, cityMissing becomes 1, cityNameEmpty becomes true and bit 0x4000 is set, so
        // cityText is the "city_dropdown_placeholder" translation.
        String selectedCityName = (dirtyFlags & 0x2000L) != 0L && city != null ? city.getCityName() : viewModelCityGetCityName;
        String cityPlaceholder = (dirtyFlags & 0x4000L) != 0L && viewModel != null ? viewModel.translate("city_dropdown_placeholder") : null;
        long cityTextFlags = dirtyFlags & 0x62L;
        // The value is 1 whenever bit 0x2, 0x20 or 0x40 is set, and 0 otherwise.
        int bindCityText = cityTextFlags < 0L ? -1 : cityTextFlags == 0L ? 0 : 1;
        // If bindCityText is 0, the text falls back to noCityText (null), but the footer text is
        // not written on that path.
        String cityText = bindCityText != 0 ? cityNameEmpty ? cityPlaceholder : selectedCityName : noCityText;
        // Listeners and text watchers are attached only on the setup pass. After that they stay on
        // the views across later passes.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.confirmButton.setOnClickListener(mBackClickListener);
            ViewUtils.setCheckListener(this.defaultCheckBox, mCheckboxListener, mCityCallback);

            this.cancelButton.setOnClickListener(mHomeClickListener);

            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, mSaveCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, mCheckedCallback);

            this.mSaveButton.setOnClickListener(mCityClickListener);
            this.footerText.setOnClickListener(mCancelClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, viewModelSaveChangesTranslate);
            // The confirm and cancel buttons share newAddressVisibility, and mSaveButton uses the
            // opposite value. Exactly one set of buttons is visible.
            this.confirmButton.setVisibility(newAddressVisibility);
            TextViewBindingAdapter.setText(this.defaultCheckBox, viewModelPrimaryTranslate);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelBackToHomeTranslate);
            this.cancelButton.setVisibility(newAddressVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelScreenHeadingTranslate);
            this.firstInput.setHint(viewModelPlaceholderTranslate);
            this.secondInput.setHint(viewModelH);
            this.mSaveButton.setVisibility(editAddressVisibility);
            TextViewBindingAdapter.setText(this.mSaveButton, viewModelSaveChangesTranslate);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The checkbox follows isDefault, and its own changes go back through
            // onCheckedChanged, so the view and the flag stay in step.
            ViewUtils.setCheckedIfChanged(this.defaultCheckBox, isDefault);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, addressLineOne);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, addressLineTwo);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // footerText carries both the loading state and the city text set below, each gated by
            // its own bits.
            VisibilityBindingAdapters.setLoadingState(this.footerText, isLoading);
        }
        if (bindCityText != 0) {
            TextViewBindingAdapter.setText(this.footerText, cityText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including derived bits left over from a pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR, replaces all pending bits with the setup bit. Every mask
                // tested in executeBindings includes 0x40, so every view is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // whole value changed. Slot 4 (address line one) is handled inline and sets bit 0x10.
        switch (localFieldId) {
            case 0: {
                return onAddressLineTwoChanged(fieldId);
            }
            case 1: {
                return onCityChanged(fieldId);
            }
            case 2: {
                return onLoadingChanged(fieldId);
            }
            case 3: {
                return onPrimaryFlagChanged(fieldId);
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Local field 0, address line two. fieldId 0 sets bit 0x1.
     */
    public final boolean onAddressLineTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the city. fieldId 0 sets bit 0x2, which drives the city read and the footer's
     * city text.
     */
    public final boolean onCityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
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
