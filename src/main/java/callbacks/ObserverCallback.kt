package callbacks

import androidx.lifecycle.Observer

/**
 * Result observer of a screen whose view model posts no results (kind 1: the privacy policy page,
 * which only shows a web page). Nothing in the sources tells of any work for a result, so each
 * value is taken without acting.
 */
class ObserverCallback(val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
