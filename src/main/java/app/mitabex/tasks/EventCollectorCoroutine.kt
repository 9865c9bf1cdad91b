package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import app.ui.flowcollect.DispatchingCollector
import R.AddressDependencies

/** Coroutine body that collects the shared events for the fragment; the collection never completes. */
class EventCollectorCoroutine(val fragment: MitaBexFragment) {
    suspend operator fun invoke() {
        // Suspends for as long as the calling scope lives; cancel that scope to stop collecting.
        AddressDependencies.events.collect(DispatchingCollector(fragment, 2))
    }
}
