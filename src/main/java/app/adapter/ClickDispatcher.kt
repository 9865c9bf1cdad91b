package app.adapter

import android.app.Dialog
import android.view.View

/**
 * One click listener for several screens: kind picks the action and owner is the object it acts
 * on. Kind 2 is RescheduleFragment's address button, 16 NoServiceAreaDialog's confirm button, 20
 * ChoosePhotoPickerBottom's upload icon (which closes the sheet, as the edit-profile photo sheet's
 * does), 21 the close button of a dialog and 22 UserAlreadyExistBottomSheet's action button.
 */
class ClickDispatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            16, 20 -> (owner as androidx.fragment.app.DialogFragment).dismiss()
            21 -> (owner as Dialog).dismiss()
            22 -> (owner as ae.torvevik.dawak.ui.auth.fragments.signup.UserAlreadyExistBottomSheet).run { dismiss(); onConfirm() }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
