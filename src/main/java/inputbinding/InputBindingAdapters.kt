package inputbinding

import android.text.TextWatcher
import android.widget.TextView
import java.util.WeakHashMap

/**
 * Binding adapter for a text watcher that follows a bound value, such as the validator of a form
 * field.
 */
object InputBindingAdapters {

    // Views are held weakly, so a watcher goes away with its view.
    private val watchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * A new watcher replaces the one this adapter set before, so rebinding with a new field state
     * does not keep the old state's watcher. A null watcher only removes the old one. Watchers set
     * by other adapters stay.
     */
    @JvmStatic
    fun setInputWatcher(view: TextView, watcher: TextWatcher?) {
        val previous = if (watcher != null) watchers.put(view, watcher) else watchers.remove(view)
        if (previous === watcher) return
        if (previous != null) view.removeTextChangedListener(previous)
        if (watcher != null) view.addTextChangedListener(watcher)
    }
}
