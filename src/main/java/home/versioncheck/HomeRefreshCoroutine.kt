package home.versioncheck

import ae.torvevik.dawak.ui.home.repositories.HomeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Refreshes what the home screens share when the home shell opens: the signed-in user's address
 * list, synced into the local store. Runs once per view model; isRefreshing is set while it runs.
 */
class HomeRefreshCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        if (viewModel.hasLoadedSettings || viewModel.isRefreshing) return
        viewModel.isRefreshing = true
        try {
            viewModel.hasLoadedSettings = viewModel.repository.syncAddresses()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.isRefreshing = false
        }
    }
}
