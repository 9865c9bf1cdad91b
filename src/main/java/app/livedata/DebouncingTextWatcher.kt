/*
 * Debounces typing into the FAQ search. Each text change cancels the pending job and launches a
 * new one on the lifecycle's coroutine scope, which waits one second before acting. Only the last
 * change within a second reaches the adapter: non-empty text filters it and empty text clears the
 * filter. Jobs end with the lifecycle, and adapter errors are recorded to Crashlytics.
 */
package app.livedata

import ae.torvevik.dawak.ui.home.manager_profile.faqs.Faqs
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.faqs.FaqsHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebouncingTextWatcher(lifecycle: Lifecycle, private val faqs: FaqsHolder) : TextWatcher {
    private val scope: LifecycleCoroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    public override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        charSequence.toString()
        // Cancelling here interrupts the older job's delay, so a quick run of keystrokes filters
        // only once.
        searchJob?.cancel()
        searchJob = scope.launch {
            // A null sequence just ends the job without touching the filter.
            val text = charSequence ?: return@launch
            delay(1000L)
            val text2 = text.toString()
            val faqsScreen = faqs.faqs as Faqs
            try {
                if (text2.isNotEmpty()) {
                    faqsScreen.getFaqsAdapter().filter(text2)
                } else {
                    faqsScreen.getFaqsAdapter().clearFilter()
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
