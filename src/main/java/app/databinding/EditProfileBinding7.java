/*
 * Binds the edit-profile layout to its view model. It shows the user's name initials, image, email
 * and phone from the login response, fills hints and labels with translated strings, and sends
 * clicks back to the view model. When an observed LiveData changes, the framework calls
 * onFieldChange, which sets a bit in dirtyFlags and returns true. executeBindings then takes and
 * clears those bits and updates only the views tied to them. invalidateAll sets the full-rebind
 * bit, which also attaches the click listeners and text watchers, and onClick dispatches clicks by
 * callback id.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.EmiratesIdWatcher;
import app.ui.ViewUtils;
import app.ui.state.Event;
import app.ui.state.BaseViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import dispatch.TaggedDispatcher;
import images.ImageBindingAdapters;
import profile.edit.tasks.ContactType;
import profile.edit.tasks.EmailTask;
import profile.edit.tasks.NumberTask;
import profile.edit.tasks.ProfileTask;
import androidx.appcompat.content.res.AppCompatResources;
import visibility.VisibilityBindingAdapters;

import com.google.android.material.datepicker.z;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class EditProfileBinding7 extends EditProfileBinding6 implements ClickListener {
    /**
     * Maps layout view ids to slots 14 to 21 of the 22-slot bindings array, so mapBindings
     * collects those views as well; no field here keeps them.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Handed to the first-name input in the text-attribute-changed slot of setTextWatcher on each
     * full rebind.
     */
    public final TaggedDispatcher firstNameAttrChanged;
    /**
     * Handed to the last-name input in the same slot of setTextWatcher as the first-name watcher.
     */
    public final EmiratesIdWatcher lastNameAttrChanged;
    /**
     * Pending work as bits: 1 is the last-name LiveData, 2 the first-name LiveData, 4 the login
     * response and 16 a full rebind. executeBindings tests combined masks, for example 25 = 1|8|16
     * for the last name. Read and written only under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Email edit icon; it has no base-class counterpart, so the constructor reads it from slot 11.
     */
    public final AppCompatImageView ivEditEmail;
    public final z emailClickListener;
    public final z numberClickListener;
    public final z updateClickListener;
    public final z profileClickListener;
    public final z headerClickListener;
    /** The screen's names for the views the base holds under its own names, in the same slots. */
    public final TextView tvInitials = appTxtCenter;
    public final ShapeableImageView ivProfile = imgProfile;
    public final ShapeableImageView ivHeaderImage = imgEdit;
    public final ConstraintLayout clTopLayout = constraintLayout;
    public final TextView tvUserEmail = etxtUsername;
    public final TextView tvEmailNotVerified = etxtPassword;
    public final TextInputEditText tvFirstNameInput = etNewPassword;
    public final AppCompatImageView ivEditNumber = imgCameraBtn;
    public final TextInputEditText tvLastNameInput = etConfirmPassword;
    public final TextView tvUserPhone = txtEmail;
    public final AppCompatButton tvUpdateBtn = btnSave;
    public final TextView tvHeading = txtErrorMessage;

    private EditProfileBinding7(View view, Object[] bindings) {
        // Casts each mapped slot to the view type the base constructor expects, so the slot order
        // must match the layout mapping or the casts throw ClassCastException.
        super(null, view, (TextView) bindings[2], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[3], (ConstraintLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextInputEditText) bindings[5], (AppCompatImageView) bindings[12], (TextInputEditText) bindings[6], (TextView) bindings[10], (AppCompatButton) bindings[13], (TextView) bindings[4]);
        this.firstNameAttrChanged = new TaggedDispatcher(this, 29);
        this.lastNameAttrChanged = new EmiratesIdWatcher(this, 26);
        // Marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1;
        // Mapped views have their layout tags cleared once mapBindings has read them.
        this.tvInitials.setTag(null);
        this.ivProfile.setTag(null);
        this.ivHeaderImage.setTag(null);
        this.clTopLayout.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvEmailNotVerified.setTag(null);
        this.tvFirstNameInput.setTag(null);
        this.ivEditNumber.setTag(null);
        this.tvLastNameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivEditEmail = (AppCompatImageView) bindings[11];
        this.ivEditEmail.setTag(null);
        this.tvUserPhone.setTag(null);
        this.tvUpdateBtn.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(view);
        // The second argument is the callback id handled in onClick.
        this.emailClickListener = new z(this, 3, 1);
        this.numberClickListener = new z(this, 4, 1);
        this.updateClickListener = new z(this, 5, 1);
        this.profileClickListener = new z(this, 1, 1);
        this.headerClickListener = new z(this, 2, 1);
        // Requests the first pass with only bit 16 set, so listeners, watchers and translations
        // are installed in that pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData liveData;
        if (localFieldId == 0) {
            liveData = (LiveData) object;
            return onChangeLastNameData(fieldId);
        } else if (localFieldId == 1) {
            liveData = (LiveData) object;
            return onChangeFirstNameData(fieldId);
        } else if (localFieldId != 2) {
            return false;
        } else {
            liveData = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    public final boolean onChangeLastNameData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFirstNameData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel editProfileViewModel = this.viewModel;
        String emailNotVerifiedText;
        String firstNamePlaceholder;
        String headingText;
        String updateProfileText;
        String lastNamePlaceholder;
        String fullName;
        String email;
        Drawable drawable;
        String firstName;
        String lastName;
        String phoneNumber;
        String imageUrl;
        boolean showEmailVerification;
        if ((31 & flags) != 0) {
            // Translations load only on a full rebind or bit 8; with no view model they stay null
            // and the labels and hints get null.
            if ((flags & 24) != 0 && editProfileViewModel != null) {
                emailNotVerifiedText = editProfileViewModel.translate("email_not_verified");
                firstNamePlaceholder = editProfileViewModel.translate("firstname_placeholder");
                headingText = editProfileViewModel.translate("heading");
                updateProfileText = editProfileViewModel.translate("cta_update_profile");
                lastNamePlaceholder = editProfileViewModel.translate("lastname_placeholder");
            } else {
                emailNotVerifiedText = null;
                lastNamePlaceholder = null;
                firstNamePlaceholder = null;
                headingText = null;
                updateProfileText = null;
            }
            if ((flags & 25) != 0) {
                LiveData lastNameData = editProfileViewModel != null ? editProfileViewModel.lastName : null;
                // Re-registering keeps slot 0 observing the current LiveData; with no view model,
                // null is passed and the observer is dropped.
                updateLiveDataRegistration(0, lastNameData);
                lastName = lastNameData != null ? (String) lastNameData.getValue() : null;
            } else {
                lastName = null;
            }
            if ((flags & 26) != 0) {
                LiveData firstNameData = editProfileViewModel != null ? editProfileViewModel.firstName : null;
                updateLiveDataRegistration(1, firstNameData);
                firstName = firstNameData != null ? (String) firstNameData.getValue() : null;
            } else {
                firstName = null;
            }
            if ((flags & 28) != 0) {
                LiveData loginResponseData = editProfileViewModel != null ? editProfileViewModel.loginResponse : null;
                updateLiveDataRegistration(2, loginResponseData);
                LoginResponse loginResponse;
                if (loginResponseData != null) {
                    loginResponse = (LoginResponse) loginResponseData.getValue();
                } else {
                    loginResponse = null;
                }
                // With no login response the texts become null and showEmailVerification false,
                // which hides the not-verified label.
                if (loginResponse != null) {
                    fullName = loginResponse.getFullName();
                    phoneNumber = loginResponse.getPhoneNumber();
                    imageUrl = loginResponse.getImageUrl();
                    showEmailVerification = loginResponse.showEmailVerification();
                    email = loginResponse.getEmail();
                } else {
                    showEmailVerification = false;
                    email = null;
                    fullName = null;
                    phoneNumber = null;
                    imageUrl = null;
                }
                if ((flags & 28) != 0) {
                    if (showEmailVerification) {
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                }
                // The top layout's background is picked by whether email verification is pending.
                drawable = AppCompatResources.getDrawable(this.clTopLayout.getContext(), showEmailVerification ? 2131231774 : 2131231771);
            } else {
                email = null;
                showEmailVerification = false;
                drawable = null;
                imageUrl = null;
                fullName = null;
                phoneNumber = null;
            }
        } else {
            email = null;
            emailNotVerifiedText = null;
            lastNamePlaceholder = null;
            firstNamePlaceholder = null;
            showEmailVerification = false;
            drawable = null;
            imageUrl = null;
            fullName = null;
            headingText = null;
            updateProfileText = null;
            phoneNumber = null;
            lastName = null;
            firstName = null;
        }
        if ((flags & 28) != 0) {
            // The initials view and header image follow whether an image URL exists, and the
            // initials come from the full name.
            VisibilityBindingAdapters.setVisibilityByImageUrl(this.tvInitials, imageUrl);
            ViewUtils.setCapitalizedInitials(this.tvInitials, fullName);
            ImageBindingAdapters.loadImage(this.ivProfile, imageUrl, null);
            VisibilityBindingAdapters.bindVisibility(this.ivHeaderImage, imageUrl);
            this.clTopLayout.setBackground(drawable);
            TextViewBindingAdapter.setText(this.tvUserEmail, email);
            VisibilityBindingAdapters.setVisible(this.tvEmailNotVerified, showEmailVerification);
            TextViewBindingAdapter.setText(this.tvUserPhone, phoneNumber);
        }
        // Runs only on a full rebind, so listeners and watchers are attached once per
        // invalidateAll and not on each data change.
        if ((16 & flags) != 0) {
            this.ivProfile.setOnClickListener(this.profileClickListener);
            this.ivHeaderImage.setOnClickListener(this.headerClickListener);
            TextViewBindingAdapter.setTextWatcher(this.tvFirstNameInput, null, null, null, this.firstNameAttrChanged);
            // Both edit icons are hidden on every full rebind.
            VisibilityBindingAdapters.setVisible(this.ivEditNumber, false);
            this.ivEditNumber.setOnClickListener(this.numberClickListener);
            TextViewBindingAdapter.setTextWatcher(this.tvLastNameInput, null, null, null, this.lastNameAttrChanged);
            VisibilityBindingAdapters.setVisible(this.ivEditEmail, false);
            this.ivEditEmail.setOnClickListener(this.emailClickListener);
            this.tvUpdateBtn.setOnClickListener(this.updateClickListener);
        }
        if ((24 & flags) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailNotVerified, emailNotVerifiedText);
            this.tvFirstNameInput.setHint(firstNamePlaceholder);
            this.tvLastNameInput.setHint(lastNamePlaceholder);
            TextViewBindingAdapter.setText(this.tvUpdateBtn, updateProfileText);
            TextViewBindingAdapter.setText(this.tvHeading, headingText);
        }
        // Input text is set after the hints, and only when its own LiveData bit or the full-rebind
        // mask matches.
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstNameInput, firstName);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvLastNameInput, lastName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void onClick(int callbackId) {
        EditProfileViewModel editProfileViewModel;
        ProfileTask profileTask = ProfileTask.INSTANCE;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId != 4) {
                        // The update button records PROFILE as the update type and submits it.
                        if (callbackId == 5 && (editProfileViewModel = this.viewModel) != null) {
                            editProfileViewModel.updateType = ContactType.PROFILE;
                            EditProfileViewModel.submitProfileUpdate(editProfileViewModel, ContactType.PROFILE);
                            return;
                        }
                        return;
                    }
                    // The number and email icons set the update type, reset countryCode to an
                    // empty string and post their task as an Event on mutableResult.
                    EditProfileViewModel editProfileViewModel2 = this.viewModel;
                    if (editProfileViewModel2 != null) {
                        editProfileViewModel2.updateType = ContactType.NUMBER;
                        editProfileViewModel2.countryCode.setValue("");
                        editProfileViewModel2.mutableResult.setValue(new Event(NumberTask.INSTANCE));
                        return;
                    }
                    return;
                }
                EditProfileViewModel editProfileViewModel3 = this.viewModel;
                if (editProfileViewModel3 != null) {
                    editProfileViewModel3.updateType = ContactType.EMAIL;
                    editProfileViewModel3.countryCode.setValue("");
                    editProfileViewModel3.mutableResult.setValue(new Event(EmailTask.INSTANCE));
                    return;
                }
                return;
            }
            // Both image clicks post the same ProfileTask event.
            BaseViewModel documentCaptureViewModel = this.viewModel;
            if (documentCaptureViewModel != null) {
                documentCaptureViewModel.mutableResult.setValue(new Event(profileTask));
                return;
            }
            return;
        }
        BaseViewModel documentCaptureViewModel2 = this.viewModel;
        if (documentCaptureViewModel2 != null) {
            documentCaptureViewModel2.mutableResult.setValue(new Event(profileTask));
        }
    }

    static {
        idToIndex.put(2131362175, 14);
        idToIndex.put(2131362333, 15);
        idToIndex.put(2131362525, 16);
        idToIndex.put(2131362481, 17);
        idToIndex.put(2131362524, 18);
        idToIndex.put(2131362522, 19);
        idToIndex.put(2131362828, 20);
        idToIndex.put(2131362526, 21);
    }

    public EditProfileBinding7(View view) {
        // Collects the root and its mapped children into a 22-slot array and passes it to the
        // private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 22, null, idToIndex));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
