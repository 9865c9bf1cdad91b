/*
 * Confirms a contact update in a sheet bound to the view model and the update type. However the
 * sheet is closed, a NUMBER or EMAIL type shows progress and launches ResendOtpTask. That task
 * runs in the view model's scope, so it continues after the sheet is gone.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope

import app.databinding.EditProfileBinding as EditProfileBottomSheetBinding
import profile.edit.tasks.ContactType
import profile.edit.tasks.ResendOtpTask

import kotlinx.coroutines.launch

class PhoneSuccessfullyUpdatedBottomSheet(val viewModel: EditProfileViewModel,val updateType:ContactType) :
    BaseBottomUpSheet<EditProfileBottomSheetBinding>(R.layout.bottom_sheet_phone_updated) {
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.apply {
            this.vm = this@PhoneSuccessfullyUpdatedBottomSheet.viewModel
            this.profile = updateType
        }
        binding.divider.setOnClickListener {
            dismiss()
        }
    }

    override fun bindViews() {
    }
    /**
     * onDismiss runs for every way of closing the sheet, including the divider tap and a dismiss
     * from outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(updateType == ContactType.NUMBER || updateType == ContactType.EMAIL){
            viewModel.showProgress("")
            viewModel.viewModelScope.launch { ResendOtpTask(viewModel).run() }
        }
    }
}
