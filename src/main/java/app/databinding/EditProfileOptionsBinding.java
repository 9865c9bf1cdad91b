/*
 * Binds the profile-picture options sheet. On a full rebind, executeBindings writes translated
 * labels and click callbacks; on every pass it toggles four views by the current image URL.
 * onClick turns taps into Event values posted to the view model's mutableResult. mDirtyFlags is
 * guarded by synchronized blocks: invalidateAll sets bit 4, onFieldChange adds bit 0x1 when
 * loginResponse changes, and executeBindings reads and clears the flags in one step. The remove
 * action rewrites the image URL and re-publishes loginResponse, which comes back through
 * onFieldChange as a visibility refresh.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityBindingAdapters;
import callback.ClickListener;
import com.google.android.material.datepicker.z;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import profile.edit.tasks.ContactType;
import profile.edit.tasks.OpenCamera;
import profile.edit.tasks.OpenGallery;
import profile.edit.tasks.OpenPictureFullScreen;
import profile.edit.tasks.RemoveProfilePicture;

public final class EditProfileOptionsBinding extends EditProfileBinding3 implements ClickListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // internal
    public long mDirtyFlags = -1L;
    // callbacks
    public final z mCallback2;
    public final z mCallback4;
    public final z mCallback3;
    public final z mCallback1;

    static {
        sViewsWithIds.put(2131362052, 9);
        sViewsWithIds.put(2131362381, 10);
        sViewsWithIds.put(2131362380, 11);
    }

    public EditProfileOptionsBinding(@NonNull final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private EditProfileOptionsBinding(View root, Object[] bindings) {
        // Slots reach the base constructor out of index order: cameraLabel from 3, galleryLabel
        // from 2, galleryImage from 9, separator from 4, divider from 7, remove from 5,
        // removeLabel from 1, view from 8 and viewLabel from 6. Slot 0 is the root layout, and
        // slots 10 and 11 are mapped by id but not kept.
        super(null, root, (AppCompatTextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[9],
                (AppCompatTextView) bindings[4], (View) bindings[7], (View) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);
        this.cameraLabel.setTag(null);
        this.galleryLabel.setTag(null);
        this.separator.setTag(null);
        this.divider.setTag(null);
        this.remove.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.removeLabel.setTag(null);
        this.view.setTag(null);
        this.viewLabel.setTag(null);
        setRootTag(root);
        // The four callbacks are built before invalidateAll, so the fields are already set when
        // the first rebind installs them as click listeners.
        mCallback2 = new z(this, 2, 1);
        mCallback4 = new z(this, 4, 1);
        mCallback3 = new z(this, 3, 1);
        mCallback1 = new z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case copies viewModel into a local and does nothing while it is null, so taps made
        // before a view model is assigned are dropped.
        switch (sourceId) {
            case 1: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    Event event = new Event(OpenCamera.INSTANCE);
                    baseViewModel.mutableResult.setValue(event);
                }
                break;
            }
            case 2: {
                BaseViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    Event event = new Event(OpenGallery.INSTANCE);
                    baseViewModel.mutableResult.setValue(event);
                }
                break;
            }
            case 3: {
                EditProfileViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // With no response or a null URL, an Event holding null is posted. For
                    // example, an image URL of "a.jpg" posts an Event wrapping
                    // OpenPictureFullScreen("a.jpg").
                    LoginResponse value = (LoginResponse) viewModel1.loginResponse.getValue();
                    String imageUrl;
                    OpenPictureFullScreen openPicture;
                    if (value != null && (imageUrl = value.getImageUrl()) != null) {
                        openPicture = new OpenPictureFullScreen(imageUrl);
                    } else {
                        openPicture = null;
                    }
                    Event event = new Event(openPicture);
                    viewModel1.mutableResult.setValue(event);
                }
                break;
            }
            case 4: {
                EditProfileViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    Event event = new Event(RemoveProfilePicture.INSTANCE);
                    viewModel1.mutableResult.setValue(event);
                    // clear the stored picture and re-publish the same response object
                    MutableLiveData loginResponse = viewModel1.loginResponse;
                    Object current = loginResponse.getValue();
                    LoginResponse response = (LoginResponse) current;
                    if (response != null) {
                        response.setImageUrl("");
                    }
                    // Setting the same object again still makes LiveData notify its observers.
                    // onChangeViewModelLoginResponse then marks bit 0x1, and the next
                    // executeBindings re-runs bindVisibility with the empty URL. Mutating the
                    // object alone would leave the four views at their old visibility.
                    loginResponse.setValue(current);
                    // Runs after the URL is cleared, so anything it reads from the loginResponse
                    // object sees the empty URL.
                    EditProfileViewModel.submitProfileUpdate(viewModel1, ContactType.OTHER);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditProfileViewModel viewModel = this.viewModel;
        // 0x1: login response changed, 0x2: view model set, 0x4: full rebind
        long loginDirty = 7L & dirtyFlags;
        String imageUrl = null;
        // Example: after invalidateAll the flags are 4, so 7 & 4 = 4 and both this block and the
        // label block run. After a loginResponse change the flags are 1, so 7 & 1 = 1 and only the
        // URL and visibility are refreshed; labels and listeners stay as they were.
        if (loginDirty != 0L) {
            MutableLiveData loginResponse;
            if (viewModel != null) {
                loginResponse = viewModel.loginResponse;
            } else {
                loginResponse = null;
            }
            // Registers loginResponse in observed slot 0, or drops that registration when there is
            // no view model, so later changes arrive at onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, loginResponse);
            LoginResponse value;
            if (loginResponse != null) {
                value = (LoginResponse) loginResponse.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                imageUrl = value.getImageUrl();
            }
        }
        // Labels and listeners don't depend on the view model, so they are written only on a full
        // rebind. The camera key goes to cameraLabel, the gallery key to separator, the
        // remove-image key to view and the view-image key to viewLabel. galleryLabel and
        // removeLabel get the sub-heading and heading keys.
        if ((dirtyFlags & 4L) != 0L) {
            AppCompatTextView label = this.cameraLabel;
            ScreenSource screenSource = ScreenSource.ProfilePicOptionsBottomSheet;
            TextViewBindingAdapter.setText(label, LabelTranslator.translate("sheet_option_camera", screenSource));
            this.cameraLabel.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(galleryLabel, LabelTranslator.translate("screen_sub_heading", screenSource));
            separator.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setText(separator, LabelTranslator.translate("sheet_option_gallery", screenSource));
            TextViewBindingAdapter.setText(removeLabel, LabelTranslator.translate("screen_heading", screenSource));
            view.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setText(view, LabelTranslator.translate("sheet_option_remove_image", screenSource));
            viewLabel.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setText(viewLabel, LabelTranslator.translate("sheet_option_view_image", screenSource));
        }
        if (loginDirty != 0L) {
            // imageUrl is null here when there is no view model, no response or no URL, and empty
            // after the remove action.
            VisibilityBindingAdapters.bindVisibility(divider, imageUrl);
            VisibilityBindingAdapters.bindVisibility(remove, imageUrl);
            VisibilityBindingAdapters.bindVisibility(view, imageUrl);
            VisibilityBindingAdapters.bindVisibility(viewLabel, imageUrl);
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
            // Replaces the flags rather than OR-ing them. Bit 4 falls inside both tests in
            // executeBindings, so a full rebind refreshes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginResponse((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoginResponse(MutableLiveData viewModelLoginResponse, int fieldId) {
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
