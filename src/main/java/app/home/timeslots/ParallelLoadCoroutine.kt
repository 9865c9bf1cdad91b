/*
 * Runs the refill, address and time-slot loads for one order as child coroutines of the receiver
 * scope, and hides the progress indicator once they finish or fail.
 */
package app.home.timeslots

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel

// Starts the three loads concurrently and waits for all of them before hiding the progress.
suspend fun CoroutineScope.loadParallel(viewModel: RescheduleViewModel, orderId: String) {
    try {
        val refillJob = async {
            loadRefillPrescription(viewModel, orderId)
        }

        val addressJob = async {
            loadOrderAddress(viewModel, orderId)
        }

        val optionsJob = async {
            loadRescheduleOptions(viewModel, orderId)
        }

        // join waits for completion but, unlike await, does not rethrow a child's exception;
        // results reach the view model only through each loader's side effects.
        refillJob.join()
        addressJob.join()
        optionsJob.join()
    } catch (e: Exception) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    } finally {
        viewModel.hideProgress()
    }
}
