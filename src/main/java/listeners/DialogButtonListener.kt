package listeners

import android.content.DialogInterface

/**
 * A dialog button that runs the given action when tapped; the dialog closes as buttons do.
 */
class DialogButtonListener(private val action: () -> Unit, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
