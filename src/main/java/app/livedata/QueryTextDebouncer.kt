package app.livedata

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes the typed query to [onDebouncingQueryTextChange] once the text has rested for [delayMillis];
 * each keystroke cancels the pending call, and the lifecycle's scope cancels it when destroyed.
 */
class QueryTextDebouncer(
    lifecycle: Lifecycle,
    private val delayMillis: Long = 1000L,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : TextWatcher {
    private val scope: LifecycleCoroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(delayMillis)
            onDebouncingQueryTextChange(charSequence?.toString())
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
