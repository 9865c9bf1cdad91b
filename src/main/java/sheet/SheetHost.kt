package sheet

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows sheets and dialogs over an activity, on its fragment manager. */
class SheetHost(val activity: FragmentActivity) {

    fun show(sheet: DialogFragment, tag: String) {
        sheet.show(activity.supportFragmentManager, tag)
    }
}
