/*
 * Abstract base for the edit-profile binding. It holds the profile image, the edit and camera
 * images, the username, password and email texts, the new and confirm password inputs, the save
 * button and the error text, plus the EditProfileViewModel a subclass binds from. The 3 passed to
 * the ViewDataBinding constructor reserves three slots for observed fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditProfileBinding6 extends ViewDataBinding {
   public final TextView appTxtCenter;
   public final ShapeableImageView imgProfile;
   public final ShapeableImageView imgEdit;
   public final ConstraintLayout constraintLayout;
   public final TextView etxtPassword;
   public final TextView etxtUsername;
   public final TextInputEditText etNewPassword;
   public final AppCompatImageView imgCameraBtn;
   public final TextInputEditText etConfirmPassword;
   public final TextView txtEmail;
   public final AppCompatButton btnSave;
   public final TextView txtErrorMessage;
   public EditProfileViewModel viewModel;

   /**
    * Parameters are assigned by name, not position: txtCenter lands in appTxtCenter, and
    * etxtUsername comes before etxtPassword here although the fields are declared the other way
    * round.
    */
   public EditProfileBinding6(Object bindingComponent, View root, TextView txtCenter, ShapeableImageView imgProfile, ShapeableImageView imgEdit, ConstraintLayout constraintLayout, TextView etxtUsername, TextView etxtPassword, TextInputEditText etNewPassword, AppCompatImageView imgCameraBtn, TextInputEditText etConfirmPassword, TextView txtEmail, AppCompatButton btnSave, TextView txtErrorMessage) {
      super(bindingComponent, root, 3);
      this.appTxtCenter = txtCenter;
      this.imgProfile = imgProfile;
      this.imgEdit = imgEdit;
      this.constraintLayout = constraintLayout;
      this.etxtUsername = etxtUsername;
      this.etxtPassword = etxtPassword;
      this.etNewPassword = etNewPassword;
      this.imgCameraBtn = imgCameraBtn;
      this.etConfirmPassword = etConfirmPassword;
      this.txtEmail = txtEmail;
      this.btnSave = btnSave;
      this.txtErrorMessage = txtErrorMessage;
   }
}
