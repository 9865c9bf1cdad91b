/*
 * Loads tutorials through the repository's safeApiCall. On success it publishes them as a
 * PagesLoaded state and replaces the view model's tutorials list; on error it shows the message.
 */
package tutorial

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import remote.TutorialsRequest
import app.remote.UserRepository
import app.ui.state.Event
import tutorial.PagesLoaded as TutorialsState

suspend fun TutorialViewModel.loadTutorials() {
    try {
        showProgress("Loading tutorials")
        // A repository that is not a UserRepository throws ClassCastException here, which the
        // catch records.
        val result = (repository as UserRepository).safeApiCall(
            { TutorialsRequest(repository)() },
            repository.networkUtils,
        )

        if (result.status == ResultStatus.SUCCESS) {
            // When the response data is null, null is published instead of a state, and the list
            // below is cleared and left empty.
            this@loadTutorials.publishResult(
                ((result.data as GeneralResponseModel<*>?)?.data as List<Nothing>?)?.let { TutorialsState(it) },
            )
            tutorials.clear()
            tutorials.addAll((result.data as GeneralResponseModel<*>?)?.data as List<Nothing>? ?: emptyList())
        }

        if (result.status == ResultStatus.ERROR)
            showError(result.message.toString())
    } catch (e: Exception) {
        // Exceptions are only recorded, and no error is shown to the user.
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        // Runs on every path, so the progress shown at the start is always hidden.
        hideProgress()
    }
}
