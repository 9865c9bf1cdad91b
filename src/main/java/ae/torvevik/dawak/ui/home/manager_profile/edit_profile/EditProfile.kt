/*
 * Runs the profile edit screen and turns a new photo into an upload. The photo comes from the
 * camera or the gallery. onActivityResult receives each result and sends it through UCrop into a
 * fixed cache file, then hands the cropped file to CreatePhotoBodyTask on the view model's scope.
 * State is passed between calls through fields. createImageFile must set photoPath before the
 * camera result arrives. cropUri is set just before each crop starts and read when the crop result
 * comes back. The sheet fields let the sheets and the companion helpers reach each other through
 * this fragment.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.arch.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.yalantis.ucrop.UCrop
import app.callbacks.UiStateObserver

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.EditProfileBinding6 as EditProfileBinding

import profile.edit.tasks.ContactType
import editprofile.CreatePhotoBodyTask

import kotlinx.coroutines.launch

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class EditProfile : Hilt_EditProfile<EditProfileBinding>() {
    /**
     * Written by createImageFile. The camera branch rebuilds the photo URI from this path, so an
     * empty value points the crop at an empty file name.
     */
    var photoPath = ""

    var photoFile: File? = null
    /**
     * Always the cache file profile.png. If this is null when the crop result arrives, nothing is
     * uploaded.
     */
    var cropUri: Uri? = null
    /**
     * These request codes tell onActivityResult which of the three flows a result belongs to. Any
     * other code, or any result other than RESULT_OK, is ignored.
     */
    val cameraRequestCode = 1
    val cropRequestCode = 555
    val pickImageRequestCode = 100
    val viewModel: EditProfileViewModel by viewModels()
    /**
     * ChoosePhotoPickerBottomSheet sets this from its lazy view model lookup when it is built
     * without a view model.
     */
    var choosePhotoSheet: ChoosePhotoPickerBottomSheet? = null
    var verifyOtpSheet: VerifyOtpBottomSheet? = null
    var enterPhoneOrEmailSheet: EnterPhoneOrEmailBottomSheet? = null
    /** The screen's binding, kept once the views are set up. */
    lateinit var dataBinding: EditProfileBinding


    override fun initViews() {
        val viewBinding = binding
        dataBinding = viewBinding
        viewBinding.apply {
            this.viewModel = this@EditProfile.viewModel
            lifecycleOwner = this@EditProfile
        }
    }

    override fun initObservers() {
        bindTitle(viewModel)
        // Pending bindings are flushed before UiStateObserver handles the state, so the views
        // already show the latest values.
        viewModel.result.observe(this) { state ->
            binding.executePendingBindings()
            UiStateObserver(this, 9).invoke(state)
        }
    }

    fun createImageFile(): File {
        // The name becomes "JPEG_" plus the stamp plus "_". createTempFile adds its own unique
        // part, so two photos taken in the same second do not clash.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir can return null. createTempFile then falls back to the system temp
        // directory.
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val photoFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        photoPath = photoFile.absoluteFile.toString()
        return photoFile
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            val photoUri = Uri.fromFile(File(photoPath))
            // The same file name is used for every crop, so each crop overwrites the last one.
            cropUri = Uri.fromFile(File(requireContext().cacheDir, "profile.png"))
            cropUri?.let { uri ->
                UCrop.of(photoUri, uri).start(requireActivity(), this, cropRequestCode)
            }
        } else if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
            cropUri?.let { uri ->
                val model = viewModel
                model.viewModelScope.launch(block = CreatePhotoBodyTask(model, uri))
            }
        } else if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            // A gallery result with no data URI starts no crop. cropUri is still reset.
            val imageUri = data?.data
            cropUri = Uri.fromFile(File(requireContext().cacheDir, "profile.png"))
            if (imageUri != null) {
                cropUri?.let { uri ->
                    UCrop.of(imageUri, uri)
                        .withAspectRatio(1F, 1F)
                        .start(requireActivity(), this, cropRequestCode)
                }
            }
        }

    }

    /**
     * The extension form needs an EditProfile receiver. openUpdateFlow exposes it as a plain
     * static call.
     */
    companion object{
        @JvmStatic
        fun EditProfile.showPhoneUpdatedSheet(type: ContactType){
            verifyOtpSheet?.dismiss()
            PhoneSuccessfullyUpdatedBottomSheet(viewModel,type).show(
                requireActivity().supportFragmentManager,
                "Edit Profile"
            )
        }

        /** Shows [fragment]'s updated sheet for [type], as [showPhoneUpdatedSheet]. */
        @JvmStatic
        fun openUpdateFlow(fragment: EditProfile, type: ContactType) = fragment.showPhoneUpdatedSheet(type)
    }
}
