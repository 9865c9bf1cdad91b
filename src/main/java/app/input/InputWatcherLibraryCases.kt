package app.input

import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils
import androidx.appcompat.widget.SearchView

/**
 * Cases of InputWatcher that copy AppCompat SearchView internals (its private query text watcher); the
 * minifier had merged them into InputWatcher. Stays out of the build: they reach SearchView's private members.
 */
class InputWatcherLibraryCases(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                searchView.B0 = searchView.p.text
                val isEmpty: Boolean = TextUtils.isEmpty(searchView.B0)
                searchView.x(!isEmpty)
                val showVoice: Boolean = searchView.z0 && !searchView.s0 && isEmpty
                if (showVoice) {
                    searchView.u.visibility = 8
                }
                searchView.w.visibility = if (showVoice) 0 else 8
                searchView.t()
                searchView.w()

                val listener = searchView.o0
                // The listener is told only when the text differs from the last reported value. A0
                // is updated after the check, so a repeated callback with the same text stays
                // silent.
                if (listener != null && !TextUtils.equals(s, searchView.A0)) {
                    listener.j(s.toString())
                }
                searchView.A0 = s.toString()
                return
            }
        }
    }
}
