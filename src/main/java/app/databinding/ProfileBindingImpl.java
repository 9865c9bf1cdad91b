/*
 * Binds the profile header from ProfileViewModel.profile. executeBindings reads the LoginResponse
 * from that LiveData, trims the first and last names into a full name, and fills the initials
 * label, avatar, name, phone, email and email-verification views. The profile LiveData is
 * registered in slot 0, and its changes come back through onFieldChange as bit 1. invalidateAll
 * sets bit 4, which also attaches the click listener to the divider view. A tap there reaches
 * onClick, which posts an EditProfile event to the view model's result LiveData when a view model
 * is set.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;
import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewUtils;
import androidx.databinding.ViewDataBinding;
import app.ui.state.Event;
import images.ImageBindingAdapters;
import callback.ClickListener;
import profilemenu.ProfileAction;
import app.ui.state.BaseViewModel;
import visibility.VisibilityBindingAdapters;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.material.datepicker.z;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBindingImpl extends ProfileBinding2 implements ClickListener {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public final z clickListener;

   static {
      viewIndexes.put(R.id.view14, 8);
      viewIndexes.put(R.id.rvProfileOptions, 9);
   }

   public ProfileBindingImpl(View v) {
      // Ten slots. The views view14 and rvProfileOptions, found only by id, go to 8 and 9, and
      // slot 9 is passed in as the RecyclerView.
      this(v, ViewDataBinding.mapBindings(null, v, 10, null, viewIndexes));
   }

   private ProfileBindingImpl(View v, Object[] bindingHelper) {
      // Arguments follow the base constructor's order: slot 3 is the title label, 6 the role text,
      // 7 the divider view, 5 email, 1 avatar, 9 the list, 4 name and 2 status.
      super(null, v, (TextView)bindingHelper[3], (AppCompatTextView)bindingHelper[6], (View)bindingHelper[7], (AppCompatTextView)bindingHelper[5], (ShapeableImageView)bindingHelper[1], (RecyclerView)bindingHelper[9], (AppCompatTextView)bindingHelper[4], (TextView)bindingHelper[2]);
      this.dirtyFlags = -1L;
      this.profileTitleLabel.setTag(null);
      this.roleText.setTag(null);
      this.divider.setTag(null);
      this.emailText.setTag(null);
      ((ConstraintLayout)bindingHelper[0]).setTag(null);
      this.avatarImage.setTag(null);
      this.nameText.setTag(null);
      this.statusText.setTag(null);
      this.setRootTag(v);
      this.clickListener = new z(this, 1, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int v) {
      // Without a view model the tap is dropped.
      ProfileViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         Event event = new Event(ProfileAction.EditProfile.INSTANCE);
         viewModel.mutableResult.setValue(event);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProfileViewModel profileViewModel = this.viewModel;
      // Mask 7 combines bit 1 (profile changed), bit 2 and bit 4 (full invalidate).
      long profileFlags = 7L & dirtyFlags;
      boolean showEmailVerification = false;
      String phoneNumber;
      String imageUrl;
      String email;
      String fullName;
      if(profileFlags != 0L) {
         LiveData profile;
         if(profileViewModel != null) {
            profile = profileViewModel.profile;
         }
         else {
            profile = null;
         }

         // Registering on each pass keeps slot 0 pointed at the current view model's LiveData, or
         // clears the slot when that LiveData is null.
         this.updateLiveDataRegistration(0, profile);
         LoginResponse loginResponse;
         if(profile != null) {
            loginResponse = (LoginResponse)profile.getValue();
         }
         else {
            loginResponse = null;
         }

         String firstName;
         String lastName;
         // With no LoginResponse all strings stay null and showEmailVerification stays false, so
         // the status text gets false and image loading gets a null url.
         if(loginResponse != null) {
            showEmailVerification = loginResponse.showEmailVerification();
            phoneNumber = loginResponse.getPhoneNumber();
            firstName = loginResponse.getFirstName();
            lastName = loginResponse.getLastName();
            imageUrl = loginResponse.getImageUrl();
            email = loginResponse.getEmail();
         }
         else {
            email = null;
            phoneNumber = null;
            firstName = null;
            lastName = null;
            imageUrl = null;
         }

         // Null names stay null instead of having trim called on them.
         String trimmedFirstName = firstName != null ? firstName.trim() : null;
         String trimmedLastName = lastName != null ? lastName.trim() : null;
         fullName = e2_2.u(e2_2.u(trimmedFirstName, " "), trimmedLastName);
      }
      else {
         email = null;
         phoneNumber = null;
         fullName = null;
         imageUrl = null;
      }

      if(profileFlags != 0L) {
         VisibilityBindingAdapters.setVisibilityByImageUrl(this.profileTitleLabel, imageUrl);
         ViewUtils.setCapitalizedInitials(this.profileTitleLabel, fullName);
         // roleText receives the phone number.
         TextViewBindingAdapter.setText(this.roleText, phoneNumber);
         TextViewBindingAdapter.setText(this.emailText, email);
         ImageBindingAdapters.loadImage(this.avatarImage, imageUrl, null);
         TextViewBindingAdapter.setText(this.nameText, fullName);
         VisibilityBindingAdapters.setVisible(this.statusText, showEmailVerification);
      }

      // The listener is attached only on a full invalidation, since nothing else sets bit 4.
      if((dirtyFlags & 4L) != 0L) {
         this.divider.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object v1, int fieldId) {
      if(index != 0) {
         return false;
      }

      // Only fieldId 0 on the profile LiveData marks the binding dirty; no other index is
      // registered here.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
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
