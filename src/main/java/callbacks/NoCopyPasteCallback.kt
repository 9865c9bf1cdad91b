package callbacks

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection action mode of a field whose text must not be copied or pasted (the sign-in password
 * field): the mode is never created, so no copy, cut or paste menu appears.
 */
class NoCopyPasteCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
